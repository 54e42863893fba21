/*
 * Supplies OrderDetailsViewState for injection. One stateless factory lives in InstanceHolder, and
 * each get() builds a fresh view state.
 */
package com.raldarel.android.senukai.ui.orders;

import javax.inject.Provider;

public final class OrderDetailsViewState_Factory implements Provider<OrderDetailsViewState> {
  @Override
  public OrderDetailsViewState get() {
    return newInstance();
  }

  public static OrderDetailsViewState_Factory create() {
    return OrderDetailsViewState_Factory.InstanceHolder.INSTANCE;
  }

  public static OrderDetailsViewState newInstance() {
    return new OrderDetailsViewState();
  }

  /**
   * The nested holder is initialized on first access through create(), so the shared factory is
   * created lazily.
   */
  public static final class InstanceHolder {
    public static final OrderDetailsViewState_Factory INSTANCE = new OrderDetailsViewState_Factory();

    private InstanceHolder() {
    }
  }
}
