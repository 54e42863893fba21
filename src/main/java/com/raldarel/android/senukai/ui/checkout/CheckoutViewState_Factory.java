/*
 * Dagger provider that builds a new CheckoutViewState on every get(). create returns one shared
 * factory held in a holder class that is initialized on first access.
 */
package com.raldarel.android.senukai.ui.checkout;

import javax.inject.Provider;

public final class CheckoutViewState_Factory implements Provider<CheckoutViewState> {
  @Override
  public CheckoutViewState get() {
    return newInstance();
  }

  public static CheckoutViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutViewState newInstance() {
    return new CheckoutViewState();
  }

  public static final class InstanceHolder {
    public static final CheckoutViewState_Factory INSTANCE = new CheckoutViewState_Factory();

    private InstanceHolder() {}
  }
}
