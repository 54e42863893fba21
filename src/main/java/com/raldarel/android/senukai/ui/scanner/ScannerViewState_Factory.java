/*
 * Supplies ScannerViewState objects for injection: every get or newInstance call builds a fresh
 * state, while create hands out the one shared factory held in InstanceHolder.
 */
package com.raldarel.android.senukai.ui.scanner;

import javax.inject.Provider;

public final class ScannerViewState_Factory implements Provider<ScannerViewState> {
  @Override
  public ScannerViewState get() {
    return newInstance();
  }

  public static ScannerViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScannerViewState newInstance() {
    return new ScannerViewState();
  }

  public static final class InstanceHolder {
    public static final ScannerViewState_Factory INSTANCE = new ScannerViewState_Factory();

    private InstanceHolder() {
    }
  }
}
