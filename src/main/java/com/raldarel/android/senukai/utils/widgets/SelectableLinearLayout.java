/*
 * Row layout that exposes the checked state of a CheckBox among its direct children through the
 * Checkable interface, so the whole row can be checked and queried.
 */
package com.raldarel.android.senukai.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.LinearLayout;

public class SelectableLinearLayout extends LinearLayout implements Checkable {

  public CheckBox checkBox;

  public SelectableLinearLayout(Context context) {
    super(context);
  }

  public SelectableLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SelectableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    int count = getChildCount();
    // Only direct children are scanned; if several are CheckBoxes, the last one wins.
    for (int i = 0; i < count; i++) {
      View v = getChildAt(i);
      if (v instanceof CheckBox) {
        checkBox = (CheckBox) v;
      }
    }
  }

  @Override
  public void setChecked(boolean checked) {
    if (checkBox != null) checkBox.setChecked(checked);
  }

  @Override
  public boolean isChecked() {
    // Without a CheckBox the row reports unchecked, and setChecked and toggle do nothing.
    return checkBox != null && checkBox.isChecked();
  }

  @Override
  public void toggle() {
    if (checkBox != null) checkBox.toggle();
  }
}
