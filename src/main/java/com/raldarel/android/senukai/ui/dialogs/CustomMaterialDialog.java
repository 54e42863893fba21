package com.raldarel.android.senukai.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * A wrapper around a custom dialog layout. Provides showing, dismissing and clean up.
 */
public class CustomMaterialDialog {
  public MaterialDialog dialog;
  public View contentView;

  /**
   * Dismisses only when a dialog exists and is showing, so calling this twice, or before show(),
   * does nothing.
   */
  public void dismiss() {
    Dialog current = this.dialog;
    if (current != null && current.isShowing()) {
      dialog.dismiss();
    }
  }

  public void destroy() {
    contentView = null;
  }

  public CustomMaterialDialog show() {
    if (dialog != null) {
      dialog.show();
    }
    return this;
  }
}
