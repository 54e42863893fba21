/*
 * Click listener that sends a view click to one of five static handlers chosen by its kind number.
 * Each handler receives the target cast to its own class together with the view. Any kind other
 * than 0 to 3 is treated as a remove click in ListSettingsDialog, so a wrong target type fails
 * with ClassCastException at click time.
 */
package com.raldarel.android.senukai.ui.lists;

import android.view.View;

/** Routes a click to the handler selected by {@code kind}. */
public final class MultiClickListener implements View.OnClickListener {

  public final int kind;
  public final Object target;

  public MultiClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
          ListAddAdapter.ListAddViewHolder.onRowClick((ListAddAdapter.ListAddViewHolder) target, view);
        break;
      case 1:
          ListAddDialog.onCancelClicked((ListAddDialog) target, view);
        break;
      case 2:
          ListItemsAdapter.OrderViewHolder.onContentClick((ListItemsAdapter.OrderViewHolder) target, view);
        break;
      case 3:
          // The fragment handles the move-to-cart button itself rather than leaving it to a row.
          ListItemsFragment.onMoveToCartClick((ListItemsFragment) target, view);
        break;
      default:
          ListSettingsDialog.onRemoveClick((ListSettingsDialog) target, view);
        break;
    }
  }
}
