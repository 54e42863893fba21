/*
 * Provides AdvertViewState instances for dependency injection. The factory itself is a singleton
 * held in InstanceHolder and created when that class is first used, while get returns a new view
 * state on every call.
 */
package com.raldarel.android.senukai.ui.advert;

import javax.inject.Provider;

public final class AdvertViewState_Factory implements Provider<AdvertViewState> {

  @Override public AdvertViewState get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    public static final AdvertViewState_Factory INSTANCE = new AdvertViewState_Factory();

    private InstanceHolder() {
    }
  }

  public static AdvertViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdvertViewState newInstance() {
    return new AdvertViewState();
  }

}
