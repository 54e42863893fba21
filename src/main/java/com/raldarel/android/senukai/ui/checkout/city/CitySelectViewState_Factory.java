/*
 * Supplies fresh CitySelectViewState objects to Dagger through one shared factory instance, held
 * in a lazily loaded holder class.
 */
package com.raldarel.android.senukai.ui.checkout.city;

import javax.inject.Provider;

public final class CitySelectViewState_Factory implements Provider<CitySelectViewState> {
  @Override
  public CitySelectViewState get() {
    return newInstance();
  }

  public static CitySelectViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call allocates a new, empty view state, and no instance is reused.
   */
  public static CitySelectViewState newInstance() {
    return new CitySelectViewState();
  }

  public static final class InstanceHolder {
    public static final CitySelectViewState_Factory INSTANCE = new CitySelectViewState_Factory();

    private InstanceHolder() {
    }
  }
}
