/*
 * Provides fresh CityListSelectionViewState objects: get and newInstance each construct a new
 * empty state, and create returns the single factory in InstanceHolder, which is built only when
 * InstanceHolder is first used.
 */
package com.raldarel.android.senukai.ui.address;

import javax.inject.Provider;

public final class CityListSelectionViewState_Factory implements Provider<CityListSelectionViewState> {
  @Override
  public CityListSelectionViewState get() {
    return newInstance();
  }

  public static CityListSelectionViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CityListSelectionViewState newInstance() {
    return new CityListSelectionViewState();
  }

  public static final class InstanceHolder {
    public static final CityListSelectionViewState_Factory INSTANCE = new CityListSelectionViewState_Factory();

    private InstanceHolder() {
    }
  }
}
