/*
 * Provides a new, empty BarcodeViewState on every get. create returns one shared factory held in a
 * nested holder class, which the JVM initializes on the first access to INSTANCE.
 */
package com.raldarel.android.senukai.ui.barcode;

import javax.inject.Provider;

public final class BarcodeViewState_Factory implements Provider<BarcodeViewState> {
  @Override
  public BarcodeViewState get() {
    return newInstance();
  }

  public static BarcodeViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BarcodeViewState newInstance() {
    return new BarcodeViewState();
  }

  public static final class InstanceHolder {
    public static final BarcodeViewState_Factory INSTANCE = new BarcodeViewState_Factory();

    private InstanceHolder() {
    }
  }
}
