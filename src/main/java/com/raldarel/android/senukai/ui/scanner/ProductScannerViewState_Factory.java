/*
 * Supplies ProductScannerViewState instances to the dependency graph. The factory itself is a
 * single shared holder instance, but each get() builds a new, empty view state.
 */
package com.raldarel.android.senukai.ui.scanner;

import javax.inject.Provider;

public final class ProductScannerViewState_Factory implements Provider<ProductScannerViewState> {
  @Override
  public ProductScannerViewState get() {
    return newInstance();
  }

  public static ProductScannerViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductScannerViewState newInstance() {
    return new ProductScannerViewState();
  }

  /**
   * Holder idiom: INSTANCE is created when create() first touches this class, and the JVM
   * guarantees that initialisation happens once.
   */
  public static final class InstanceHolder {
    public static final ProductScannerViewState_Factory INSTANCE = new ProductScannerViewState_Factory();

    private InstanceHolder() {}
  }
}
