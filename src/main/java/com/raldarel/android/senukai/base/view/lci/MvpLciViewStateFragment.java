/*
 * Each show method first runs the parent's view switching and then writes the same state into
 * viewState, which the view-state delegate from getMvpDelegate saves and replays. Toasts are muted
 * while restoringViewState is set, so a replayed error does not toast again. A fresh view state
 * starts a full load.
 */
package com.raldarel.android.senukai.base.view.lci;

import android.view.View;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.delegate.BaseMvpViewStateDelegateCallback;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpDelegate;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpViewStateDelegateImpl;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.view.viewstate.lci.LciViewState;

/**
 * MvpLciFragment that records every switch in an LciViewState, the fragment twin of
 * MvpLciViewStateActivity.
 */
public abstract class MvpLciViewStateFragment<CV extends View, M, V extends BaseMvpLciView<M>, P extends MvpPresenter<V>>
    extends MvpLciFragment<CV, M, V, P> implements BaseMvpViewStateDelegateCallback<V, P> {

  /**
   * Assigned by the delegate through setViewState before any show call; the show methods use it
   * without a null check.
   */
  public LciViewState<M, V> viewState;
  private boolean restoringViewState = false;

  @Override
  public FragmentMvpDelegate<V, P> getMvpDelegate() {
    if (mvpDelegate == null) {
      // Swaps in a delegate that creates, saves and restores the LciViewState.
      mvpDelegate = new FragmentMvpViewStateDelegateImpl<>(this);
    }
    return mvpDelegate;
  }

  @Override
  public abstract LciViewState<M, V> createViewState();

  @Override
  public void setViewState(ViewState<V> viewState) {
    // Only an LciViewState is accepted; any other ViewState fails here.
    if (viewState instanceof LciViewState) {
      this.viewState = (LciViewState<M, V>) viewState;
    } else {
      throw new IllegalArgumentException("Only " + LciViewState.class.getSimpleName()
          + " are allowed as view state");
    }
  }

  @Override public void onNewViewStateInstance() {
    loadData(false);
  }

  @Override public void onViewStateInstanceRestored(boolean instanceStateRetained) {
  }

  @Override public LciViewState<M, V> getViewState() {
    return viewState;
  }

  @Override public void showContent() {
    super.showContent();
    // The view is switched first, then the state is recorded with whatever getData returns at that
    // moment.
    viewState.setStateShowContent(getData());
  }

  @Override public void showError(InfoState infoState, boolean pullToRefresh) {
    super.showError(infoState, pullToRefresh);
    // The error state is recorded even when the parent only showed a toast over existing content.
    viewState.setStateShowError(infoState, pullToRefresh);
  }

  public abstract M getData();

  @Override public void showInfo(InfoState infoState, boolean pullToRefresh) {
    super.showInfo(infoState, pullToRefresh);
    viewState.setStateShowInfo(infoState, pullToRefresh);
  }

  @Override public void showLightError(String message) {
    // The guard sits in front of the parent's activity check, so a replay produces no toast at
    // all.
    if (isRestoringViewState()) return;
    super.showLightError(message);
  }

  @Override public void showLoading(boolean pullToRefresh) {
    super.showLoading(pullToRefresh);
    // Recorded even when pullToRefresh is true and the parent switched no view.
    viewState.setStateShowLoading(pullToRefresh);
  }

  @Override public boolean isRestoringViewState() {
    return restoringViewState;
  }

  @Override public void setRestoringViewState(boolean restoringViewState) {
    this.restoringViewState = restoringViewState;
  }
}
