/*
 * Provider that returns a new, empty view state on every get. create always returns the one shared
 * factory kept in a holder class.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import javax.inject.Provider;

public final class PaymentMethodSelectionViewState_Factory implements Provider<PaymentMethodSelectionViewState> {

  @Override
  public PaymentMethodSelectionViewState get() {
    return newInstance();
  }

  public static PaymentMethodSelectionViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMethodSelectionViewState newInstance() {
    return new PaymentMethodSelectionViewState();
  }

  /**
   * The holder class is loaded on the first use of create, which gives a single factory without
   * explicit locking.
   */
  public static final class InstanceHolder {

    public static final PaymentMethodSelectionViewState_Factory INSTANCE = new PaymentMethodSelectionViewState_Factory();

    private InstanceHolder() {}
  }
}
