/*
 * Dagger factory for AddressEditViewState: the factory itself is a lazily created singleton held
 * in InstanceHolder, but every get() returns a new view state.
 */
package com.raldarel.android.senukai.ui.address;

import javax.inject.Provider;

public final class AddressEditViewState_Factory implements Provider<AddressEditViewState> {
  @Override
  public AddressEditViewState get() {
    return newInstance();
  }

  public static AddressEditViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressEditViewState newInstance() {
    return new AddressEditViewState();
  }

  public static final class InstanceHolder {
    public static final AddressEditViewState_Factory INSTANCE = new AddressEditViewState_Factory();

    private InstanceHolder() {
    }
  }
}
