package com.raldarel.android.senukai.ui.checkout.pickup;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Assigns the two Lazy fields on the fragment, so the presenter and view state are built only on
 * the first get(), from createPresenter and createViewState.
 */
public final class PickupDeliveryFragment_MembersInjector
    implements MembersInjector<PickupDeliveryFragment> {
  public final me.a_2<PickupDeliveryPresenter> presenterProvider;

  public final me.a_2<PickupDeliveryViewState> viewStateProvider;

  public PickupDeliveryFragment_MembersInjector(
      me.a_2<PickupDeliveryPresenter> presenterProvider,
      me.a_2<PickupDeliveryViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<PickupDeliveryFragment> create(
      me.a_2<PickupDeliveryPresenter> presenterProvider,
      me.a_2<PickupDeliveryViewState> viewStateProvider) {
    return new PickupDeliveryFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(PickupDeliveryFragment instance) {
    injectLazyPresenter(instance, ed.a_2.a(presenterProvider));
    injectLazyViewState(instance, ed.a_2.a(viewStateProvider));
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
