/*
 * An unscoped provider: each get() returns a new TopErrorViewState, while create() always returns
 * one shared factory held in a holder class.
 */
package com.raldarel.android.senukai.utils.widgets.error;

import javax.inject.Provider;

public final class TopErrorViewState_Factory implements Provider<TopErrorViewState> {
  @Override
  public TopErrorViewState get() {
    return newInstance();
  }

  public static TopErrorViewState_Factory create() {
    // The holder class is initialized on the first create() call. JVM class initialization makes
    // that happen once and makes it thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static TopErrorViewState newInstance() {
    return new TopErrorViewState();
  }

  public static final class InstanceHolder {
    public static final TopErrorViewState_Factory INSTANCE = new TopErrorViewState_Factory();

    private InstanceHolder() {
    }
  }
}
