/*
 * Supplies PickupDeliveryViewState for injection. get builds a new state on every call, while the
 * factory itself is one shared instance created on first use through InstanceHolder.
 */
package com.raldarel.android.senukai.ui.checkout.pickup;

import javax.inject.Provider;

public final class PickupDeliveryViewState_Factory implements Provider<PickupDeliveryViewState> {
  @Override
  public PickupDeliveryViewState get() {
    return newInstance();
  }

  public static PickupDeliveryViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PickupDeliveryViewState newInstance() {
    return new PickupDeliveryViewState();
  }

  public static final class InstanceHolder {
    public static final PickupDeliveryViewState_Factory INSTANCE = new PickupDeliveryViewState_Factory();

    private InstanceHolder() {}
  }
}
