/*
 * Supplies view states for injection. Each get() builds a new AdvertCategoryFragmentViewState,
 * while create() always returns one shared factory. That factory lives in a holder class, so it is
 * built the first time the holder is used.
 */
package com.raldarel.android.senukai.ui.advert;

import javax.inject.Provider;

/**
 * Every get() or newInstance() call returns a new object; the factory keeps no state.
 */
public final class AdvertCategoryFragmentViewState_Factory implements Provider<AdvertCategoryFragmentViewState> {

    @Override
    public AdvertCategoryFragmentViewState get() {
        return newInstance();
    }

    public static AdvertCategoryFragmentViewState_Factory create() {
        return InstanceHolder.instance;
    }

    public static AdvertCategoryFragmentViewState newInstance() {
        return new AdvertCategoryFragmentViewState();
    }

    public static final class InstanceHolder {
        public static final AdvertCategoryFragmentViewState_Factory instance = new AdvertCategoryFragmentViewState_Factory();

        private InstanceHolder() {
        }
    }
}
