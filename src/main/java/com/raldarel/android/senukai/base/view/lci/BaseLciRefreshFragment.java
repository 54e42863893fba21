/*
 * Adds pull-to-refresh to the load-content-info fragment. A swipe reloads data as a
 * pull-to-refresh request, and the spinner is switched off whenever content, an error or info is
 * shown. Subclasses supply the SwipeRefreshLayout.
 */
package com.raldarel.android.senukai.base.view.lci;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.presenter.BaseLciPresenter;

import lt.onea.android.app.R;

public abstract class BaseLciRefreshFragment<CV extends View, M, V extends BaseMvpLciView<M>, P extends BaseLciPresenter<V, M>>
        extends BaseLciViewStateFragment<CV, M, V, P>
        implements SwipeRefreshLayout.OnRefreshListener {

    public abstract SwipeRefreshLayout getSwipeRefreshView();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getSwipeRefreshView must already return the view when onViewCreated runs, after super
        // has finished.
        getSwipeRefreshView().setOnRefreshListener(this);
        getSwipeRefreshView().setColorSchemeResources(R.color.primary);
    }

    @Override
    public void onRefresh() {
        // Passing true marks the load as pull-to-refresh, which showLoading uses to decide on the
        // spinner.
        loadData(true);
    }

    @Override
    public void showContent() {
        super.showContent();
        getSwipeRefreshView().setRefreshing(false);
    }

    @Override
    public void showError(InfoState infoState, boolean pullToRefresh) {
        super.showError(infoState, pullToRefresh);
        getSwipeRefreshView().setRefreshing(false);
    }

    @Override
    public void showInfo(InfoState infoState, boolean pullToRefresh) {
        super.showInfo(infoState, pullToRefresh);
        getSwipeRefreshView().setRefreshing(false);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        super.showLoading(pullToRefresh);
        // The spinner starts only for pull-to-refresh and only when it is not already spinning.
        // The call is posted to the view's queue so it runs later, and the null check covers the
        // getter returning null by then.
        if (pullToRefresh && !getSwipeRefreshView().isRefreshing()) {
            getSwipeRefreshView().post(() -> {
                if (getSwipeRefreshView() != null) {
                    getSwipeRefreshView().setRefreshing(true);
                }
            });
        }
    }
}
