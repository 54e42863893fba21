/*
 * Fills CitySelectLayout's two Lazy fields from the presenter and view state providers.
 * injectMembers wraps each provider in DoubleCheck.lazy, so each Lazy calls its provider at most
 * once and then keeps returning the same object.
 */
package com.raldarel.android.senukai.ui.checkout.city;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CitySelectLayout_MembersInjector implements MembersInjector<CitySelectLayout> {
  public final Provider<CitySelectPresenter> presenterProvider;

  public final Provider<CitySelectViewState> viewStateProvider;

  public CitySelectLayout_MembersInjector(Provider<CitySelectPresenter> presenterProvider,
      Provider<CitySelectViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<CitySelectLayout> create(
      Provider<CitySelectPresenter> presenterProvider,
      Provider<CitySelectViewState> viewStateProvider) {
    return new CitySelectLayout_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(CitySelectLayout instance) {
    // A new Lazy is made on each injection. Two layouts therefore share an object only if the
    // provider itself returns the same one, as a scoped provider does.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  /**
   * These static setters write the package-private fields directly, which is why the injector sits
   * in the same package as the layout.
   */
  public static void injectLazyPresenter(CitySelectLayout instance,
      Lazy<CitySelectPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(CitySelectLayout instance,
      Lazy<CitySelectViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }
}
