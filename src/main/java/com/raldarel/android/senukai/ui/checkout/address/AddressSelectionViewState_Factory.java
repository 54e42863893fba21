/*
 * Provides AddressSelectionViewState objects for injection: the factory itself is one shared
 * instance, while every get call builds a fresh view state.
 */
package com.raldarel.android.senukai.ui.checkout.address;

import javax.inject.Provider;

public final class AddressSelectionViewState_Factory implements Provider<AddressSelectionViewState> {
  @Override
  public AddressSelectionViewState get() {
    return newInstance();
  }

  /**
   * Returns the shared holder instance, so repeated create calls allocate nothing.
   */
  public static AddressSelectionViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressSelectionViewState newInstance() {
    return new AddressSelectionViewState();
  }

  /**
   * The JVM initialises this holder class on its first use, so INSTANCE is built once, on the
   * first create call.
   */
  public static final class InstanceHolder {
    public static final AddressSelectionViewState_Factory INSTANCE = new AddressSelectionViewState_Factory();

    private InstanceHolder() {
    }
  }
}
