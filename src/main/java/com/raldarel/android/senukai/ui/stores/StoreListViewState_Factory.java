/*
 * Supplies StoreListViewState objects. create returns one shared factory from the holder class,
 * while get and newInstance build a new view state on every call.
 */
package com.raldarel.android.senukai.ui.stores;

import javax.inject.Provider;

public final class StoreListViewState_Factory implements Provider<StoreListViewState> {
    @Override
    public StoreListViewState get() {
        return newInstance();
    }

    public static StoreListViewState_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static StoreListViewState newInstance() {
        return new StoreListViewState();
    }

    public static final class InstanceHolder {
        public static final StoreListViewState_Factory INSTANCE = new StoreListViewState_Factory();

        private InstanceHolder() {}
    }
}
