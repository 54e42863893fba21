/*
 * A Provider that builds a new, empty AdvertCategoryActivityViewState on each get(). create()
 * hands out one shared factory instance held in InstanceHolder, which the JVM initialises on first
 * access.
 */
package com.raldarel.android.senukai.ui.advert;

import javax.inject.Provider;

public final class AdvertCategoryActivityViewState_Factory implements Provider<AdvertCategoryActivityViewState> {
  @Override
  public AdvertCategoryActivityViewState get() {
    return newInstance();
  }

  public static AdvertCategoryActivityViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdvertCategoryActivityViewState newInstance() {
    return new AdvertCategoryActivityViewState();
  }

  public static final class InstanceHolder {
    public static final AdvertCategoryActivityViewState_Factory INSTANCE = new AdvertCategoryActivityViewState_Factory();

    private InstanceHolder() {}
  }
}
