/*
 * Provider that builds a new `SmartNetViewState` on every `get()`. The factory itself is one
 * shared instance, created on first use by its holder class.
 */
package com.raldarel.android.senukai.ui.smartnet;

import javax.inject.Provider;

public final class SmartNetViewState_Factory implements Provider<SmartNetViewState> {
  @Override
  public SmartNetViewState get() {
    return newInstance();
  }

  public static SmartNetViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SmartNetViewState newInstance() {
    return new SmartNetViewState();
  }

  public static final class InstanceHolder {
    public static final SmartNetViewState_Factory INSTANCE = new SmartNetViewState_Factory();

    private InstanceHolder() {
    }
  }
}
