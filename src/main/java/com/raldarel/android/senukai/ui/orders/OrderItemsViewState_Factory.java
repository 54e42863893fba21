/*
 * Supplies OrderItemsViewState objects through Dagger's Provider interface: create() returns one
 * shared factory kept in a holder class that loads on first use, and each get() call builds a new,
 * empty view state through newInstance().
 */
package com.raldarel.android.senukai.ui.orders;

import javax.inject.Provider;

public final class OrderItemsViewState_Factory implements Provider {
    @Override
    public OrderItemsViewState get() {
        return newInstance();
    }

    public static OrderItemsViewState_Factory create() {
        return OrderItemsViewState_Factory.InstanceHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final OrderItemsViewState_Factory INSTANCE = new OrderItemsViewState_Factory();

        private InstanceHolder() {
        }
    }

    public static OrderItemsViewState newInstance() {
        return new OrderItemsViewState();
    }
}
