/*
 * Fills `StoreActivity`'s lazy presenter and view-state fields. `injectMembers` wraps each
 * provider in `DoubleCheck.lazy`, so each value is built on its first `get()` and then cached. The
 * static helpers skip the instance entirely; the stores component calls them directly with its own
 * lazies.
 */
package com.raldarel.android.senukai.ui.stores;

import com.raldarel.android.senukai.base.location.LocationPresenter;
import com.raldarel.android.senukai.base.location.LocationView;
import com.raldarel.android.senukai.base.location.LocationViewState;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class StoreActivity_MembersInjector implements MembersInjector<StoreActivity> {
  public final Provider<LocationPresenter> presenterProvider;

  public final Provider<LocationViewState<LocationView>> viewStateProvider;

  public StoreActivity_MembersInjector(Provider<LocationPresenter> presenterProvider,
      Provider<LocationViewState<LocationView>> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<StoreActivity> create(
      Provider<LocationPresenter> presenterProvider,
      Provider<LocationViewState<LocationView>> viewStateProvider) {
    return new StoreActivity_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(StoreActivity instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  /**
   * Writes the package-private field directly, so this class must stay in `StoreActivity`'s
   * package.
   */
  public static void injectLazyPresenter(StoreActivity instance,
      Lazy<LocationPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }

  /**
   * The view state is stored unresolved; it is obtained only when `createViewState` calls `get()`.
   */
  public static void injectLazyViewState(StoreActivity instance,
      Lazy<LocationViewState<LocationView>> lazyViewState) {
    instance.viewStateLazy = lazyViewState;
  }
}
