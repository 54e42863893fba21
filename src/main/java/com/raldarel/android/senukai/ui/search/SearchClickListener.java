/*
 * Routes a view click to a search control row holder when type is 0, and to the search activity's
 * clear handler for every other type. The target must match that type's cast.
 */
package com.raldarel.android.senukai.ui.search;

import android.view.View;

// Shared click listener; the type selects which target handles the click.
public final class SearchClickListener implements View.OnClickListener {
  public final int type;
  public final Object target;

  public SearchClickListener(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0:
        ((SearchControlAdapter.ControlViewHolder) target).handleClick(view);
        return;
      default:
        ((SearchActivity) target).onClearClick(view);
        return;
    }
  }
}
