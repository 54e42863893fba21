/*
 * Supplies new, empty CityFieldViewState objects as a Provider: get and newInstance each build a
 * fresh one, while create returns the one shared factory held in InstanceHolder.
 */
package com.raldarel.android.senukai.ui.address;

import javax.inject.Provider;

public final class CityFieldViewState_Factory implements Provider<CityFieldViewState> {
  @Override
  public CityFieldViewState get() {
    return newInstance();
  }

  public static CityFieldViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CityFieldViewState newInstance() {
    return new CityFieldViewState();
  }

  public static final class InstanceHolder {
    public static final CityFieldViewState_Factory INSTANCE = new CityFieldViewState_Factory();

    private InstanceHolder() {
    }
  }
}
