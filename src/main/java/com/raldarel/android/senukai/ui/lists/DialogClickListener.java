/*
 * Click listener that picks one of three handlers by the kind number it was built with. The target
 * is cast to the type that kind expects, so a mismatched pair throws ClassCastException on click.
 */
package com.raldarel.android.senukai.ui.lists;

import android.view.View;

/** Routes a click to the handler selected by {@code kind}. */
public final class DialogClickListener implements View.OnClickListener {

  public final int kind;
  public final Object target;

  public DialogClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
          ((ListAddAdapter.ListCreateViewHolder) target).handleSubmitClick(view);
        break;
      case 1:
          ((ListCreateDialog) target).handleSubmit(view);
        break;
      // Every kind other than 0 or 1 falls through to the order row's remove handler.
      default:
          ((ListItemsAdapter.OrderViewHolder) target).onRemoveClick(view);
        break;
    }
  }
}
