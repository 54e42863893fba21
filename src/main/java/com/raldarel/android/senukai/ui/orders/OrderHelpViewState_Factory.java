/*
 * Supplies OrderHelpViewState objects through Dagger's Provider interface: create() returns one
 * shared factory kept in a holder class that loads on first use, and each get() call builds a new,
 * separate view state through newInstance().
 */
package com.raldarel.android.senukai.ui.orders;

import javax.inject.Provider;

public final class OrderHelpViewState_Factory implements Provider {
    @Override
    public OrderHelpViewState get() {
        return newInstance();
    }

    public static OrderHelpViewState_Factory create() {
        return OrderHelpViewState_Factory.InstanceHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final OrderHelpViewState_Factory INSTANCE = new OrderHelpViewState_Factory();

        private InstanceHolder() {
        }
    }

    public static OrderHelpViewState newInstance() {
        return new OrderHelpViewState();
    }
}
