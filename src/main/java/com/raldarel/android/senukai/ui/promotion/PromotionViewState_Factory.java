/*
 * Supplies PromotionViewState objects: each get() builds a new one, while create() returns a
 * single shared factory held in InstanceHolder, which the class loader initialises on first use.
 */
package com.raldarel.android.senukai.ui.promotion;

import javax.inject.Provider;

public final class PromotionViewState_Factory implements Provider<PromotionViewState> {
  @Override
  public PromotionViewState get() {
    return newInstance();
  }

  public static PromotionViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromotionViewState newInstance() {
    return new PromotionViewState();
  }

  public static final class InstanceHolder {
    public static final PromotionViewState_Factory INSTANCE = new PromotionViewState_Factory();

    private InstanceHolder() {}
  }
}
