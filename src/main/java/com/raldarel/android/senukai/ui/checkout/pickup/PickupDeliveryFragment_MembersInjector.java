/*
 * Fills the fragment's two injected fields. Each Provider is wrapped in DoubleCheck.lazy, so the
 * presenter and view state are created on the first get() and that same instance is returned
 * afterwards. The static inject methods assign a field directly, and injectMembers calls both of
 * them for one fragment instance.
 */
package com.raldarel.android.senukai.ui.checkout.pickup;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PickupDeliveryFragment_MembersInjector
    implements MembersInjector<PickupDeliveryFragment> {
  public final Provider<PickupDeliveryPresenter> presenterProvider;

  public final Provider<PickupDeliveryViewState> viewStateProvider;

  public PickupDeliveryFragment_MembersInjector(
      Provider<PickupDeliveryPresenter> presenterProvider,
      Provider<PickupDeliveryViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<PickupDeliveryFragment> create(
      Provider<PickupDeliveryPresenter> presenterProvider,
      Provider<PickupDeliveryViewState> viewStateProvider) {
    return new PickupDeliveryFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(PickupDeliveryFragment instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(PickupDeliveryFragment instance,
      Lazy<PickupDeliveryPresenter> lazyPresenter) {
    instance.presenterProvider = lazyPresenter;
  }

  public static void injectLazyViewState(PickupDeliveryFragment instance,
      Lazy<PickupDeliveryViewState> lazyViewState) {
    instance.viewStateProvider = lazyViewState;
  }
}
