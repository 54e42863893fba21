/*
 * Fragment twin of the LCE view-state activity, built on the androidx MvpFragment. The three views
 * are found in onViewCreated before super runs, so they exist by the time the delegate attaches
 * the view and may replay a saved state. Each show method animates the matching view and then
 * records that state in viewState, which the view-state delegate from getMvpDelegate saves and
 * restores. A fresh state triggers a full load, and toasts are suppressed while restoringViewState
 * is set.
 */
package com.raldarel.android.senukai.base.view.androidx;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.delegate.BaseMvpViewStateDelegateCallback;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpDelegate;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpViewStateDelegateImpl;
import com.hannesdorfmann.mosby.mvp.lce.LceAnimator;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.lce.LceViewState;

import lt.onea.android.app.R;

/**
 * Mosby's MvpLceFragment and MvpLceViewStateFragment in one, on the androidx MvpFragment: switches
 * between loading, content and error views and records each switch in an LceViewState.
 */
public abstract class MvpLceViewStateFragment<CV extends View, M, V extends MvpLceView<M>, P extends MvpPresenter<V>>
        extends MvpFragment<V, P> implements MvpLceView<M>, BaseMvpViewStateDelegateCallback<V, P> {

    public View loadingView;
    public CV contentView;
    public TextView errorView;
    /**
     * Set by the delegate through setViewState before any state is replayed; the show methods rely
     * on it being non-null.
     */
    public LceViewState<M, V> viewState;
    /**
     * Toggled by the delegate around a replay, and only read by showLightError.
     */
    private boolean restoringViewState = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The lookups run before super.onViewCreated because the delegate may call the show
        // methods from there, and those methods need all three views.
        loadingView = view.findViewById(R.id.loadingView);
        contentView = view.findViewById(R.id.contentView);
        errorView = view.findViewById(R.id.errorView);
        if (loadingView == null || contentView == null || errorView == null) {
            throw new NullPointerException("The layout needs the ids R.id.loadingView, R.id.contentView and R.id.errorView");
        }
        // A tap on the error view retries as a full load.
        errorView.setOnClickListener(v -> onErrorViewClicked());
        super.onViewCreated(view, savedInstanceState);
    }

    public void onErrorViewClicked() {
        loadData(false);
    }

    public abstract String getErrorMessage(Throwable e, boolean pullToRefresh);

    @Override
    public FragmentMvpDelegate<V, P> getMvpDelegate() {
        if (mvpDelegate == null) {
            // Replaces MvpFragment's plain delegate with one that manages the LceViewState across
            // recreation.
            mvpDelegate = new FragmentMvpViewStateDelegateImpl<>(this);
        }
        return mvpDelegate;
    }

    @Override
    public abstract LceViewState<M, V> createViewState();

    public abstract M getData();

    @Override
    public ViewState<V> getViewState() {
        return viewState;
    }

    @Override
    public void setViewState(ViewState<V> viewState) {
        // Only an LceViewState is accepted; any other ViewState fails here, at the point it is
        // set.
        if (!(viewState instanceof LceViewState)) {
            throw new IllegalArgumentException("Only " + LceViewState.class.getSimpleName()
                    + " are allowed as view state");
        }
        this.viewState = (LceViewState<M, V>) viewState;
    }

    @Override
    public void setRestoringViewState(boolean restoringViewState) {
        this.restoringViewState = restoringViewState;
    }

    @Override
    public boolean isRestoringViewState() {
        return restoringViewState;
    }

    @Override
    public void onNewViewStateInstance() {
        loadData(false);
    }

    @Override
    public void onViewStateInstanceRestored(boolean instanceStateRetained) {
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // pullToRefresh true leaves the visible views unchanged and only records the state.
        if (!pullToRefresh) {
            animateLoadingViewIn();
        }
        viewState.setStateShowLoading(pullToRefresh);
    }

    public void animateLoadingViewIn() {
        LceAnimator.showLoading(loadingView, contentView, errorView);
    }

    @Override
    public void showContent() {
        animateContentViewIn();
        viewState.setStateShowContent(getData());
    }

    public void animateContentViewIn() {
        LceAnimator.showContent(loadingView, contentView, errorView);
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        String errorMsg = getErrorMessage(e, pullToRefresh);
        // Example: with pullToRefresh true the message becomes a toast over the current screen;
        // with false it fills errorView, which then animates in.
        if (pullToRefresh) {
            showLightError(errorMsg);
        } else {
            errorView.setText(errorMsg);
            animateErrorViewIn();
        }
        viewState.setStateShowError(e, pullToRefresh);
    }

    public void showLightError(String msg) {
        // Skips the toast during a replay and when the fragment has no activity, because Toast
        // needs a Context.
        if (isRestoringViewState() || getActivity() == null) {
            return;
        }
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void animateErrorViewIn() {
        LceAnimator.showErrorView(loadingView, contentView, errorView);
    }
}
