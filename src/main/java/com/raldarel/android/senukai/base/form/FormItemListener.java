package com.raldarel.android.senukai.base.form;

/**
 * Receives the clicks on the rows of a BaseFormAdapter.
 */
public interface FormItemListener {
    void onChooseItemSelected(int position, FormItem item);

    void onToggleItemSelected(int position, FormItem item, boolean checked);
}
