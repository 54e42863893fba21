package com.raldarel.android.senukai.base.form;

import com.raldarel.android.senukai.base.view.BaseMvpView;

import java.util.List;

/**
 * A form screen: a list of FormItem rows that can be added, replaced and removed.
 */
public interface BaseFormView extends BaseMvpView {

    void addItems(List<FormItem> items);

    void setItems(List<FormItem> items);

    void removeItem(int position);

    void replaceItem(int position, FormItem item, boolean superflous);

    void refresh();

    int getItemCount();

    boolean canContinue();
}
