/*
 * Supplies CourierDeliveryViewState objects as a Provider. create() always returns the one shared
 * factory held in InstanceHolder, while get() and newInstance() build a new empty state on every
 * call.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import javax.inject.Provider;

public final class CourierDeliveryViewState_Factory implements Provider<CourierDeliveryViewState> {
  @Override
  public CourierDeliveryViewState get() {
    return newInstance();
  }

  public static CourierDeliveryViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CourierDeliveryViewState newInstance() {
    return new CourierDeliveryViewState();
  }

  public static final class InstanceHolder {
    public static final CourierDeliveryViewState_Factory INSTANCE = new CourierDeliveryViewState_Factory();

    private InstanceHolder() {}
  }
}
