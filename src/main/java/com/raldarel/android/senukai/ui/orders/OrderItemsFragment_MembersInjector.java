/*
 * Injects an OrderItemsFragment by wrapping each Provider in DoubleCheck.lazy and storing the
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

public final class OrderItemsFragment_MembersInjector implements MembersInjector<OrderItemsFragment> {
    public final Provider<OrderItemsPresenter> presenterProvider;

    public final Provider<OrderItemsViewState> viewStateProvider;

    public OrderItemsFragment_MembersInjector(Provider<OrderItemsPresenter> presenterProvider,
        Provider<OrderItemsViewState> viewStateProvider) {
        this.presenterProvider = presenterProvider;
        this.viewStateProvider = viewStateProvider;
    }

    @Override
    public void injectMembers(OrderItemsFragment instance) {
        // Each call makes new Lazy wrappers, so injecting the same fragment again replaces any
        // cached presenter and view state with fresh ones.
        OrderItemsFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
        OrderItemsFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
    }

    public static MembersInjector<OrderItemsFragment> create(
        Provider<OrderItemsPresenter> presenterProvider,
        Provider<OrderItemsViewState> viewStateProvider) {
        return new OrderItemsFragment_MembersInjector(presenterProvider, viewStateProvider);
    }

    public static void injectLazyPresenter(OrderItemsFragment instance,
        Lazy<OrderItemsPresenter> lazyPresenter) {
        instance.lazyPresenter = lazyPresenter;
    }

    public static void injectLazyViewState(OrderItemsFragment instance,
        Lazy<OrderItemsViewState> lazyViewState) {
        instance.lazyViewState = lazyViewState;
    }
}
