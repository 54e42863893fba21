/*
 * Fills SupplyActivity's two injected Lazy fields from Providers. injectMembers wraps each
 * Provider with DoubleCheck.lazy, so each field calls its provider at most once, on the first get,
 * and then returns the cached result.
 */
package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.base.location.LocationPresenter;
import com.raldarel.android.senukai.base.location.LocationView;
import com.raldarel.android.senukai.base.location.LocationViewState;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class SupplyActivity_MembersInjector implements MembersInjector<SupplyActivity> {
  private final Provider<LocationPresenter> presenterProvider;

  private final Provider<LocationViewState<LocationView>> viewStateProvider;

  public SupplyActivity_MembersInjector(
      Provider<LocationPresenter> presenterProvider,
      Provider<LocationViewState<LocationView>> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<SupplyActivity> create(
      Provider<LocationPresenter> presenterProvider,
      Provider<LocationViewState<LocationView>> viewStateProvider) {
    return new SupplyActivity_MembersInjector(presenterProvider, viewStateProvider);
  }

  /**
   * Each injection makes new Lazy wrappers, so every activity instance caches on its own; whether
   * two instances receive the same object depends on the provider's scope.
   */
  @Override
  public void injectMembers(SupplyActivity instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  /**
   * Writes the package-visible field directly, which is why this class must live in
   * SupplyActivity's package.
   */
  public static void injectLazyPresenter(
      SupplyActivity instance, Lazy<LocationPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }

  public static void injectLazyViewState(
      SupplyActivity instance, Lazy<LocationViewState<LocationView>> lazyViewState) {
    instance.viewStateLazy = lazyViewState;
  }
}
