/*
 * Click listener that picks one of four handlers by its kind number and casts the stored target to
 * the type that handler belongs to. A target of the wrong type throws ClassCastException only when
 * the view is clicked, not at construction.
 */
package com.raldarel.android.senukai.ui.lists;

import android.view.View;

/** Routes a click to the handler selected by {@code kind}. */
public final class ListAdapterClickListener implements View.OnClickListener {

  public final int kind;
  public final Object target;

  public ListAdapterClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
          ((ListAddAdapter.ListCreateViewHolder) target).handleToggleClick(view);
        break;
      case 1:
          ((ListItemsAdapter.OrderViewHolder) target).onSwipeToggleClick(view);
        break;
      case 2:
          ((ListSettingsDialog) target).onSubmitClick(view);
        break;
      // Any kind other than 0, 1 or 2 is treated as a click on a row in the lists list.
      default:
          ((ListsListAdapter.OrderViewHolder) target).onItemClick(view);
        break;
    }
  }
}
