/*
 * Supplies view states for injection, and each get() builds a new empty BillPaymentViewState.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import javax.inject.Provider;

public final class BillPaymentViewState_Factory implements Provider<BillPaymentViewState> {
  @Override
  public BillPaymentViewState get() {
    return newInstance();
  }

  public static BillPaymentViewState_Factory create() {
    // One shared factory instance is returned, since it holds no state of its own.
    return InstanceHolder.INSTANCE;
  }

  public static BillPaymentViewState newInstance() {
    return new BillPaymentViewState();
  }

  public static final class InstanceHolder {
    public static final BillPaymentViewState_Factory INSTANCE = new BillPaymentViewState_Factory();

    private InstanceHolder() {
    }
  }
}
