/*
 * Injects CitySelectionFragment's presenterLazy and viewStateLazy fields from Providers supplied
 * at construction. Each injectMembers call wraps both providers with DoubleCheck.lazy, so within
 * one fragment the presenter and view state are created on the first get and reused after that.
 * The static inject methods only assign the fields and can also be called directly with any Lazy.
 */
package com.raldarel.android.senukai.ui.address;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CitySelectionFragment_MembersInjector
    implements MembersInjector<CitySelectionFragment> {
  public final Provider<CityListSelectionPresenter> presenterProvider;
  public final Provider<CityListSelectionViewState> viewStateProvider;

  public CitySelectionFragment_MembersInjector(
      Provider<CityListSelectionPresenter> presenterProvider,
      Provider<CityListSelectionViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<CitySelectionFragment> create(
      Provider<CityListSelectionPresenter> presenterProvider,
      Provider<CityListSelectionViewState> viewStateProvider) {
    return new CitySelectionFragment_MembersInjector(
        presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(CitySelectionFragment instance) {
    // Neither Lazy is resolved here, only on the fragment's first get, so the order of the two
    // assignments does not matter.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(CitySelectionFragment instance,
      Lazy<CityListSelectionPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }

  public static void injectLazyViewState(CitySelectionFragment instance,
      Lazy<CityListSelectionViewState> lazyViewState) {
    instance.viewStateLazy = lazyViewState;
  }
}
