/*
 * Routes a view click to one of two handlers chosen at construction: type 0 forwards to a
 * history-category row holder, and any other type forwards to the search activity's voice button
 * handler.
 */
package com.raldarel.android.senukai.ui.search;

import android.view.View;

// Shared click listener; the type selects which target handles the click.
public final class HistoryClickListener implements View.OnClickListener {
  public final int type;
  public final Object target;

  public HistoryClickListener(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0:
        ((SearchControlAdapter.HistoryCategoryViewHolder) target).handleClick(view);
        return;
      default:
        ((SearchActivity) target).onVoiceButtonClick(view);
        return;
    }
  }
}
