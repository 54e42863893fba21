/*
 * Contract a single-choice list screen implements so presenters and hosts can set, read and check
 * its selection.
 */
package com.raldarel.android.senukai.base.selection;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface BaseSelectionView<T> extends BaseMvpView {

    void setSelected(int position);

    int getSelectedPosition();

    T getSelected();

    boolean isSelected();

    boolean canContinue();
}
