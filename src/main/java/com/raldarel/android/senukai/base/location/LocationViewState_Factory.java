/*
 * Supplies empty LocationViewState objects for injection: get delegates to newInstance, so each
 * call returns a new object, while create returns one raw-typed factory shared by every type
 * argument.
 */
package com.raldarel.android.senukai.base.location;

import javax.inject.Provider;

public final class LocationViewState_Factory<V extends LocationView> implements Provider<LocationViewState<V>> {

  @Override
  public LocationViewState<V> get() {
    return newInstance();
  }

  public static <V extends LocationView> LocationViewState_Factory<V> create() {
    return InstanceHolder.INSTANCE;
  }

  public static <V extends LocationView> LocationViewState<V> newInstance() {
    return new LocationViewState<V>();
  }

  public static final class InstanceHolder {
    public static final LocationViewState_Factory INSTANCE = new LocationViewState_Factory();

    private InstanceHolder() {}
  }
}
