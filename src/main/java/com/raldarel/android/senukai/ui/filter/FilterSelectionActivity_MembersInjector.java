/*
 * Fills FilterSelectionActivity's presenterLazy and viewStateLazy fields from two providers.
 * injectMembers wraps each provider in DoubleCheck.lazy, so the first get() on each Lazy builds
 * the object and later calls return that same instance. As a result, the activity's
 * createPresenter and createViewState receive one presenter and one view state per injection. The
 * static inject methods write the package-private fields directly and can also be called on their
 * own.
 */
package com.raldarel.android.senukai.ui.filter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class FilterSelectionActivity_MembersInjector implements MembersInjector<FilterSelectionActivity> {
  public final Provider<FilterSelectionPresenter> presenterProvider;

  public final Provider<FilterSelectionViewState> viewStateProvider;

  public FilterSelectionActivity_MembersInjector(
      Provider<FilterSelectionPresenter> presenterProvider,
      Provider<FilterSelectionViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<FilterSelectionActivity> create(
      Provider<FilterSelectionPresenter> presenterProvider,
      Provider<FilterSelectionViewState> viewStateProvider) {
    return new FilterSelectionActivity_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(FilterSelectionActivity instance) {
    // Each provider is passed through DoubleCheck.lazy to get the Lazy handed to the activity.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(FilterSelectionActivity instance,
      Lazy<FilterSelectionPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }

  public static void injectLazyViewState(FilterSelectionActivity instance,
      Lazy<FilterSelectionViewState> lazyViewState) {
    instance.viewStateLazy = lazyViewState;
  }
}
