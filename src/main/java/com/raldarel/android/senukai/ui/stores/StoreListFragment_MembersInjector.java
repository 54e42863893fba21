/*
 * Fills a StoreListFragment's presenter and view-state fields with Dagger Lazy wrappers built from
 * the two providers held here. injectMembers wraps each provider with DoubleCheck.lazy. Nothing is
 * created until the fragment first calls get(), and later calls on that Lazy return the same
 * object.
 */
package com.raldarel.android.senukai.ui.stores;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class StoreListFragment_MembersInjector implements MembersInjector<StoreListFragment> {
    public final Provider<StoreListPresenter> presenterProvider;

    public final Provider<StoreListViewState> viewStateProvider;

    public StoreListFragment_MembersInjector(Provider<StoreListPresenter> presenterProvider,
            Provider<StoreListViewState> viewStateProvider) {
        this.presenterProvider = presenterProvider;
        this.viewStateProvider = viewStateProvider;
    }

    @Override
    public void injectMembers(StoreListFragment instance) {
        // A new Lazy is built on every call, so each fragment instance caches its own presenter
        // and view state rather than sharing one with other fragments.
        injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
        injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
    }

    public static MembersInjector<StoreListFragment> create(
            Provider<StoreListPresenter> presenterProvider,
            Provider<StoreListViewState> viewStateProvider) {
        return new StoreListFragment_MembersInjector(presenterProvider, viewStateProvider);
    }

    public static void injectLazyPresenter(StoreListFragment instance,
            Lazy<StoreListPresenter> presenter) {
        instance.presenterProvider = presenter;
    }

    public static void injectLazyViewState(StoreListFragment instance,
            Lazy<StoreListViewState> viewState) {
        instance.viewStateProvider = viewState;
    }
}
