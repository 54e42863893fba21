/*
 * Stores lazy handles for FilterViewState and FilterPresenter in FilterActivity's package-private
 * fields. `injectMembers` wraps each provider in `DoubleCheck.lazy`, so nothing is created until
 * the activity first calls `get()`. The static setters are also called directly by
 * DaggerFilterInjection_Component.
 */
package com.raldarel.android.senukai.ui.filter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class FilterActivity_MembersInjector implements MembersInjector<FilterActivity> {
  public final Provider<FilterViewState> viewStateProvider;

  public final Provider<FilterPresenter> presenterProvider;

  public FilterActivity_MembersInjector(Provider<FilterViewState> viewStateProvider,
      Provider<FilterPresenter> presenterProvider) {
    this.viewStateProvider = viewStateProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FilterActivity> create(Provider<FilterViewState> viewStateProvider,
      Provider<FilterPresenter> presenterProvider) {
    return new FilterActivity_MembersInjector(viewStateProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FilterActivity instance) {
    // Each injection creates new Lazy wrappers, and each one memoises its first `get()` result for
    // that activity.
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectLazyViewState(FilterActivity instance, Lazy<FilterViewState> lazyViewState) {
    // This is a plain field assignment. Calling it again replaces the previous Lazy.
    instance.viewStateLazy = lazyViewState;
  }

  public static void injectLazyPresenter(FilterActivity instance, Lazy<FilterPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }
}
