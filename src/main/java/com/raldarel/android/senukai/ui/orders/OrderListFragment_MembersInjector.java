/*
 * Injects an OrderListFragment by wrapping each Provider in DoubleCheck.lazy and storing the
 * results in the fragment's package-private Lazy fields. Because of the wrapping, nothing is built
 * at injection time. The first get() on each Lazy asks its Provider once, and later gets return
 * that same object. createPresenter and createViewState therefore always see one presenter and one
 * view state per injection.
 */
package com.raldarel.android.senukai.ui.orders;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
    public final Provider<OrderListPresenter> presenterProvider;

    public final Provider<OrderListViewState> viewStateProvider;

    public OrderListFragment_MembersInjector(Provider<OrderListPresenter> presenterProvider,
        Provider<OrderListViewState> viewStateProvider) {
        this.presenterProvider = presenterProvider;
        this.viewStateProvider = viewStateProvider;
    }

    @Override
    public void injectMembers(OrderListFragment instance) {
        // Each call makes new Lazy wrappers, so injecting the same fragment again replaces any
        // cached presenter and view state with fresh ones.
        OrderListFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
        OrderListFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
    }

    public static MembersInjector<OrderListFragment> create(
        Provider<OrderListPresenter> presenterProvider,
        Provider<OrderListViewState> viewStateProvider) {
        return new OrderListFragment_MembersInjector(presenterProvider, viewStateProvider);
    }

    public static void injectLazyPresenter(OrderListFragment instance,
        Lazy<OrderListPresenter> lazyPresenter) {
        instance.lazyPresenter = lazyPresenter;
    }

    public static void injectLazyViewState(OrderListFragment instance,
        Lazy<OrderListViewState> lazyViewState) {
        instance.lazyViewState = lazyViewState;
    }
}
