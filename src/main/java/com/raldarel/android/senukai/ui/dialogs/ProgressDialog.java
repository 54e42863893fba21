/*
 * Builds a titled MaterialDialog with an indeterminate progress indicator, and offers one factory
 * that returns it unshown and one that shows it at once.
 */
package com.raldarel.android.senukai.ui.dialogs;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

public class ProgressDialog extends CustomMaterialDialog {
  private ProgressDialog(Context context, String title, String content) {
    MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
    builder.title(title);
    builder.content(content);
    // true asks for an indeterminate spinner, so the maximum of 0 plays no part.
    builder.progress(true, 0);
    dialog = builder.build();
  }

  public static ProgressDialog create(Context context, String title, String content) {
    return new ProgressDialog(context, title, content);
  }

  public static ProgressDialog show(Context context, String title, String content) {
    return (ProgressDialog) new ProgressDialog(context, title, content).show();
  }
}
