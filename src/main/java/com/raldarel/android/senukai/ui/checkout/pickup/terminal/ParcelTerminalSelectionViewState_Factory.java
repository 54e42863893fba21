/*
 * Supplies ParcelTerminalSelectionViewState instances for injection. get and newInstance each
 * build a fresh state through its no-argument constructor, while create always returns the one
 * factory held by the holder class.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.terminal;

import javax.inject.Provider;

public final class ParcelTerminalSelectionViewState_Factory implements Provider<ParcelTerminalSelectionViewState> {
    @Override
    public ParcelTerminalSelectionViewState get() {
        return newInstance();
    }

    public static ParcelTerminalSelectionViewState_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ParcelTerminalSelectionViewState newInstance() {
        return new ParcelTerminalSelectionViewState();
    }

    /**
     * The holder defers building the factory until create first touches it. Class initialization
     * runs once, so concurrent first calls still share one instance.
     */
    public static final class InstanceHolder {
        public static final ParcelTerminalSelectionViewState_Factory INSTANCE = new ParcelTerminalSelectionViewState_Factory();

        private InstanceHolder() {
        }
    }
}
