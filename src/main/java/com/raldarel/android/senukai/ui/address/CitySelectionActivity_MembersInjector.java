/*
 * Fills CitySelectionActivity's presenterLazy and viewStateLazy fields from two Providers.
 * injectMembers wraps each provider in DoubleCheck.lazy, so the first get on each Lazy calls the
 * provider and later gets return that same object. The activity's createPresenter and
 * createViewState read these fields, so injection has to run before either is called.
 */
package com.raldarel.android.senukai.ui.address;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CitySelectionActivity_MembersInjector
    implements MembersInjector<CitySelectionActivity> {
  public final Provider<CityQueryPresenter> presenterProvider;
  public final Provider<CityQueryViewState> viewStateProvider;

  public CitySelectionActivity_MembersInjector(
      Provider<CityQueryPresenter> presenterProvider,
      Provider<CityQueryViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<CitySelectionActivity> create(
      Provider<CityQueryPresenter> presenterProvider,
      Provider<CityQueryViewState> viewStateProvider) {
    return new CitySelectionActivity_MembersInjector(
        presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(CitySelectionActivity instance) {
    // Each injectMembers call makes a new Lazy, so a new activity instance gets its own presenter
    // and view state rather than those of an earlier instance.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(CitySelectionActivity instance,
      Lazy<CityQueryPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }

  public static void injectLazyViewState(CitySelectionActivity instance,
      Lazy<CityQueryViewState> lazyViewState) {
    instance.viewStateLazy = lazyViewState;
  }
}
