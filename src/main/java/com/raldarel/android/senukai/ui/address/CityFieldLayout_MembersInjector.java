/*
 * Fills the layout's two Lazy fields, one for the presenter and one for the view state, from
 * Providers. Each provider is wrapped with DoubleCheck.lazy, so the first get() creates the
 * instance and later calls return that same one. The layout calls get() in createPresenter and
 * createViewState, so injection has to happen before either of those runs.
 */
package com.raldarel.android.senukai.ui.address;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CityFieldLayout_MembersInjector implements MembersInjector<CityFieldLayout> {
  public final Provider<CityFieldPresenter> presenterProvider;

  public final Provider<CityFieldViewState> viewStateProvider;

  public CityFieldLayout_MembersInjector(Provider<CityFieldPresenter> presenterProvider,
      Provider<CityFieldViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<CityFieldLayout> create(
      Provider<CityFieldPresenter> presenterProvider,
      Provider<CityFieldViewState> viewStateProvider) {
    return new CityFieldLayout_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(CityFieldLayout instance) {
    // The two fields are independent, so the order of these calls does not matter.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(
      CityFieldLayout instance, Lazy<CityFieldPresenter> lazyPresenter) {
    // Direct field writes need the layout's fields to stay package-private and this class to stay
    // in the same package.
    instance.presenterProvider = lazyPresenter;
  }

  public static void injectLazyViewState(
      CityFieldLayout instance, Lazy<CityFieldViewState> lazyViewState) {
    instance.viewStateProvider = lazyViewState;
  }
}
