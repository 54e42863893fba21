package com.raldarel.android.senukai.ui.dialogs;

import android.content.Context;

import g.g_2;

public class ProgressDialog extends CustomMaterialDialog {
  private ProgressDialog(Context context, String title, String content) {
    g_2.b builder = new g_2.b(context);
    builder.b_3 = title;
    builder.a(content);
    builder.d();
    dialog = new g_2(builder);
  }

  public static ProgressDialog create(Context context, String title, String content) {
    return new ProgressDialog(context, title, content);
  }

  /**
   * Creates and shows in one call. The cast holds because show() returns this same instance.
   */
  public static ProgressDialog show(Context context, String title, String content) {
    return (ProgressDialog) new ProgressDialog(context, title, content).show();
  }
}
