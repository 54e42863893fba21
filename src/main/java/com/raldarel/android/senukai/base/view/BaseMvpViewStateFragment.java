/*
 * Binds the local MvpViewStateFragment to the BasePresenter and BaseMvpView types, leaving
 * onNewViewStateInstance abstract for each concrete screen.
 */
package com.raldarel.android.senukai.base.view;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.base.view.androidx.MvpViewStateFragment;

public abstract class BaseMvpViewStateFragment<V extends BaseMvpView, P extends BasePresenter<V>> extends MvpViewStateFragment<V, P> {
    @Override
    public abstract void onNewViewStateInstance();
}
