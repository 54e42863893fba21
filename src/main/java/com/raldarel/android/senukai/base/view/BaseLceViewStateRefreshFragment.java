/*
 * Adds pull-to-refresh to a load-content-error fragment. A swipe calls loadData(true), and the LCE
 * state callbacks turn the subclass's SwipeRefreshLayout spinner on for pull-to-refresh loads and
 * off once content or an error is shown. The listener and the primary color are wired in
 * onViewCreated, so getSwipeRefreshView must return a non-null view by then.
 */
package com.raldarel.android.senukai.base.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldarel.android.senukai.base.presenter.BaseLcePresenter;
import com.raldarel.android.senukai.base.view.lce.BaseLceViewStateFragment;

import lt.onea.android.app.R;

public abstract class BaseLceViewStateRefreshFragment<CV extends View, M, V extends BaseMvpLceView<M>, P extends BaseLcePresenter<V, M>> extends BaseLceViewStateFragment<CV, M, V, P> implements SwipeRefreshLayout.OnRefreshListener {

    @Override
    public abstract void setData(M data);

    @Override
    public abstract void loadData(boolean pullToRefresh);

    public abstract SwipeRefreshLayout getSwipeRefreshView();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getSwipeRefreshView().setOnRefreshListener(this);
        getSwipeRefreshView().setColorSchemeResources(R.color.primary);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public void showError(Throwable error, boolean pullToRefresh) {
        super.showError(error, pullToRefresh);
        getSwipeRefreshView().setRefreshing(false);
    }

    @Override
    public void showContent() {
        super.showContent();
        getSwipeRefreshView().setRefreshing(false);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        super.showLoading(pullToRefresh);
        // A user's swipe already sets the spinner running, so only programmatic pull-to-refresh
        // loads start it here. Posting defers the change to the view's message queue instead of
        // setting it mid-call.
        if (pullToRefresh && !getSwipeRefreshView().isRefreshing()) {
            getSwipeRefreshView().post(() -> getSwipeRefreshView().setRefreshing(true));
        }
    }
}
