/*
 * Fills the two Lazy fields of BaseSelectionFragment from Providers. Each injectMembers call wraps
 * both providers in DoubleCheck.lazy, whose first get() asks the provider once; later get() calls
 * return that same object. As a result, every fragment instance gets its own cached presenter and
 * view state. The static inject methods write the package-private fields directly, which is why
 * this class sits in the fragment's package.
 */
package com.raldarel.android.senukai.base.selection;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseSelectionFragment_MembersInjector<V extends BaseSelectionView<T>, T> implements MembersInjector<BaseSelectionFragment<V, T>> {
  public final Provider<BaseSelectionPresenter> presenterProvider;

  public final Provider<BaseSelectionViewState> viewStateProvider;

  public BaseSelectionFragment_MembersInjector(Provider<BaseSelectionPresenter> presenterProvider, Provider<BaseSelectionViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static <V extends BaseSelectionView<T>, T> MembersInjector<BaseSelectionFragment<V, T>> create(Provider<BaseSelectionPresenter> presenterProvider, Provider<BaseSelectionViewState> viewStateProvider) {
    return new BaseSelectionFragment_MembersInjector<V, T>(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(BaseSelectionFragment<V, T> instance) {
    // Must run before createPresenter or createViewState, which call get() on these fields.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static <V extends BaseSelectionView<T>, T> void injectLazyPresenter(BaseSelectionFragment<V, T> instance, Lazy<BaseSelectionPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }

  public static <V extends BaseSelectionView<T>, T> void injectLazyViewState(BaseSelectionFragment<V, T> instance, Lazy<BaseSelectionViewState> lazyViewState) {
    instance.viewStateLazy = lazyViewState;
  }
}
