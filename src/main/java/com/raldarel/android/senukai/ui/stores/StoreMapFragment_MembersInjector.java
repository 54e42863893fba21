/*
 * Sets a StoreMapFragment's presenterLazy from the held provider, wrapped with DoubleCheck.lazy,
 * so the presenter is built on the first get() and the same instance is returned after that.
 * presenterLazy is package-private, so this injector has to live in the fragment's package.
 */
package com.raldarel.android.senukai.ui.stores;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class StoreMapFragment_MembersInjector implements MembersInjector<StoreMapFragment> {
    public final Provider<StoreMapPresenter> presenterProvider;

    public StoreMapFragment_MembersInjector(Provider<StoreMapPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(StoreMapFragment instance) {
        injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    }

    public static MembersInjector<StoreMapFragment> create(
            Provider<StoreMapPresenter> presenterProvider) {
        return new StoreMapFragment_MembersInjector(presenterProvider);
    }

    public static void injectLazyPresenter(StoreMapFragment instance,
            Lazy<StoreMapPresenter> presenter) {
        instance.presenterLazy = presenter;
    }
}
