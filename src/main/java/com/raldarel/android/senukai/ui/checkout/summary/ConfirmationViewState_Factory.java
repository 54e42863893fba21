/*
 * A Dagger provider for ConfirmationViewState: create returns one shared factory, while each get
 * builds a new view state.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import javax.inject.Provider;

public final class ConfirmationViewState_Factory implements Provider<ConfirmationViewState> {

    @Override
    public ConfirmationViewState get() {
        return newInstance();
    }

    public static ConfirmationViewState_Factory create() {
        return InstanceHolder.instance;
    }

    public static ConfirmationViewState newInstance() {
        return new ConfirmationViewState();
    }

    /**
     * The holder class is initialized only on first access, which delays building the shared
     * factory until create is first called.
     */
    public static final class InstanceHolder {

        public static final ConfirmationViewState_Factory instance = new ConfirmationViewState_Factory();

        private InstanceHolder() {
        }
    }
}
