/*
 * Supplies OrderListViewState objects through Dagger's Provider interface: create() returns one
 * shared factory kept in a holder class that loads on first use, and each get() call builds a new
 * view state through newInstance().
 */
package com.raldarel.android.senukai.ui.orders;

import javax.inject.Provider;

public final class OrderListViewState_Factory implements Provider {
    @Override
    public OrderListViewState get() {
        return newInstance();
    }

    public static OrderListViewState_Factory create() {
        return OrderListViewState_Factory.InstanceHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final OrderListViewState_Factory INSTANCE = new OrderListViewState_Factory();

        private InstanceHolder() {
        }
    }

    public static OrderListViewState newInstance() {
        return new OrderListViewState();
    }
}
