package com.raldarel.android.senukai.base.view;

import androidx.annotation.StringRes;

import jb.c_2;

/**
 * Re-declares the LCE view methods so implementers see them alongside getString.
 */
public interface BaseMvpLceView<M> extends c_2<M>, BaseMvpView {
    @Override void loadData(boolean pullToRefresh);

    @Override void setData(M data);

    @Override void showError(Throwable e, boolean pullToRefresh);

    @Override void showContent();

    @Override void showLoading(boolean pullToRefresh);

    @Override String getString(@StringRes int stringRes);
}
