/*
 * Keeps an LciViewState in step with the activity's loading, content, info and error screens so
 * that they can be replayed later. Each show method first updates the screen through the
 * superclass and then records the same state in viewState. getMvpDelegate lazily builds a view
 * state delegate with this activity as its callback, and that delegate uses createViewState,
 * setViewState, onNewViewStateInstance and setRestoringViewState. While restoringViewState is
 * true, light errors are dropped.
 */
package com.raldarel.android.senukai.base.view.lci;

import android.view.View;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.view.viewstate.lci.LciViewState;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import com.hannesdorfmann.mosby.mvp.delegate.ActivityMvpDelegate;
import com.hannesdorfmann.mosby.mvp.delegate.ActivityMvpViewStateDelegateCallback;
import com.hannesdorfmann.mosby.mvp.delegate.ActivityMvpViewStateDelegateImpl;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

public abstract class MvpLciViewStateActivity<C extends View, M, V extends BaseMvpLciView<M>, P extends MvpPresenter<V>>
    extends MvpLciActivity<C, M, V, P> implements ActivityMvpViewStateDelegateCallback<V, P> {

  public LciViewState<M, V> viewState;
  public boolean restoringViewState = false;

  @NonNull
  @Override
  public ActivityMvpDelegate<V, P> getMvpDelegate() {
    // The delegate is built once and cached in mvpDelegate, so later calls return the same
    // instance.
    if (mvpDelegate == null) {
      mvpDelegate = new ActivityMvpViewStateDelegateImpl<>(this);
    }
    return mvpDelegate;
  }

  @NonNull
  @Override
  public abstract LciViewState<M, V> createViewState();

  @Override
  public void setViewState(ViewState<V> viewState) {
    // Any other ViewState type is rejected, because the show methods below rely on the
    // LciViewState setters.
    if (viewState instanceof LciViewState) {
      this.viewState = (LciViewState<M, V>) viewState;
    } else {
      throw new IllegalArgumentException("Only " + LciViewState.class.getSimpleName()
          + " are allowed as view state");
    }
  }

  @SuppressWarnings("unchecked") @Override public void onNewViewStateInstance() {
    // With no saved state to apply, a first load without pull-to-refresh is started.
    loadData(false);
  }

  @Override public void onViewStateInstanceRestored(boolean instanceStateRetained) {
  }

  @Override public ViewState<V> getViewState() {
    return viewState;
  }

  @Override public void showContent() {
    // viewState must already be set here, or the next line throws a NullPointerException.
    super.showContent();
    // The stored data is whatever getData() returns once the superclass has switched to content.
    viewState.setStateShowContent(getData());
  }

  @Override public void showError(InfoState infoState, boolean pullToRefresh) {
    super.showError(infoState, pullToRefresh);
    viewState.setStateShowError(infoState, pullToRefresh);
  }

  public abstract M getData();

  @Override public void showInfo(InfoState infoState, boolean pullToRefresh) {
    super.showInfo(infoState, pullToRefresh);
    viewState.setStateShowInfo(infoState, pullToRefresh);
  }

  @Override public void showLightError(String message) {
    // Light errors are skipped while a saved state is being applied.
    if (isRestoringViewState()) return;
    super.showLightError(message);
  }

  @Override public void showLoading(boolean pullToRefresh) {
    super.showLoading(pullToRefresh);
    viewState.setStateShowLoading(pullToRefresh);
  }

  public boolean isRestoringViewState() {
    return restoringViewState;
  }

  @Override public void setRestoringViewState(boolean restoringViewState) {
    this.restoringViewState = restoringViewState;
  }
}
