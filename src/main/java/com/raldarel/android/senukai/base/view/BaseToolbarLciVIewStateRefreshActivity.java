/*
 * Adds pull-to-refresh to a toolbar LCI view-state activity. A swipe triggers loadData(true), and
 * the swipe spinner is kept in step with the displayed state. Each content, error and info state
 * stops the spinner after the superclass has switched views, while a pull-to-refresh loading state
 * starts it. Subclasses supply the SwipeRefreshLayout, which must be findable once the content
 * view is set.
 */
package com.raldarel.android.senukai.base.view;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.presenter.BaseLciPresenter;
import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.base.view.lci.BaseToolbarLciViewStateActivity;

import lt.onea.android.app.R;

public abstract class BaseToolbarLciVIewStateRefreshActivity<CV extends View, M,
        V extends BaseMvpLciView<M>,
        P extends BaseLciPresenter<V, M>>
        extends BaseToolbarLciViewStateActivity<CV, M, V, P>
        implements SwipeRefreshLayout.OnRefreshListener {

    public abstract SwipeRefreshLayout getSwipeRefreshView();

    @Override
    public void onContentChanged() {
        // This runs after setContentView has inflated the layout, so the swipe view exists here;
        // the listener and colour are set again on every content change.
        super.onContentChanged();

        getSwipeRefreshView().setOnRefreshListener(this);
        getSwipeRefreshView().setColorSchemeResources(R.color.primary);
    }

    @Override
    public void onRefresh() {
        // The true argument marks this as a pull-to-refresh load, which keeps the spinner rather
        // than a full loading view in showLoading.
        loadData(true);
    }

    @Override
    public void showContent() {
        super.showContent();

        getSwipeRefreshView().setRefreshing(false);
    }

    @Override
    public void showError(InfoState state, boolean pullToRefresh) {
        super.showError(state, pullToRefresh);

        getSwipeRefreshView().setRefreshing(false);
    }

    @Override
    public void showInfo(InfoState state, boolean pullToRefresh) {
        super.showInfo(state, pullToRefresh);

        getSwipeRefreshView().setRefreshing(false);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        super.showLoading(pullToRefresh);

        // The spinner is started only for pull-to-refresh loads that are not already refreshing; a
        // plain load leaves it as it is.
        if (pullToRefresh && !getSwipeRefreshView().isRefreshing()) {
            // Posted so setRefreshing runs in a later message-queue pass rather than inside this
            // call; the null check covers the swipe view being gone by then.
            getSwipeRefreshView().post(() -> {
                if (getSwipeRefreshView() != null) {
                    getSwipeRefreshView().setRefreshing(true);
                }
            });
        }
    }
}
