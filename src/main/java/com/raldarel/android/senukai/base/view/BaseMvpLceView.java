/*
 * Combines Mosby's load-content-error view contract with BaseMvpView, restating its callbacks so
 * LCE screens implement one interface that also supplies strings and a context.
 */
package com.raldarel.android.senukai.base.view;

import androidx.annotation.StringRes;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;

public interface BaseMvpLceView<M> extends MvpLceView<M>, BaseMvpView {
    @Override void loadData(boolean pullToRefresh);

    @Override void setData(M data);

    @Override void showError(Throwable e, boolean pullToRefresh);

    @Override void showContent();

    @Override void showLoading(boolean pullToRefresh);

    @Override String getString(@StringRes int stringRes);
}
