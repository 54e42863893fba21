/*
 * A Dagger provider that returns a new PickUpPointSelectionViewState on every get, so each
 * injection gets its own state. One shared factory instance lives in InstanceHolder.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.point;

import javax.inject.Provider;

public final class PickUpPointSelectionViewState_Factory implements Provider<PickUpPointSelectionViewState> {
    @Override
    public PickUpPointSelectionViewState get() {
        return newInstance();
    }

    public static PickUpPointSelectionViewState_Factory create() {
        return PickUpPointSelectionViewState_Factory.InstanceHolder.INSTANCE;
    }

    public static PickUpPointSelectionViewState newInstance() {
        return new PickUpPointSelectionViewState();
    }

    /**
     * The holder class is initialised on the first create call, which builds the shared factory
     * lazily through class loading.
     */
    public static final class InstanceHolder {
        public static final PickUpPointSelectionViewState_Factory INSTANCE
                = new PickUpPointSelectionViewState_Factory();

        private InstanceHolder() {}
    }
}
