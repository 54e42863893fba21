/*
 * Supplies ProductsViewState instances: create returns one shared factory held in a holder class,
 * and both get and newInstance build a new view state on every call.
 */
package com.raldarel.android.senukai.ui.products;

import javax.inject.Provider;

public final class ProductsViewState_Factory implements Provider<ProductsViewState> {
  @Override
  public ProductsViewState get() {
    return new ProductsViewState();
  }

  public static ProductsViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductsViewState newInstance() {
    return new ProductsViewState();
  }

  public static final class InstanceHolder {
    public static final ProductsViewState_Factory INSTANCE = new ProductsViewState_Factory();

    private InstanceHolder() {}
  }
}
