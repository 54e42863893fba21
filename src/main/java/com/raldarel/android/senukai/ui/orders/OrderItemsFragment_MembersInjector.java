package com.raldarel.android.senukai.ui.orders;

import dagger.Lazy;
import dagger.MembersInjector;

import me.a_2;

/**
 * Assigns Lazy wrappers around the providers. The presenter and view state are only obtained when
 * the fragment calls get() in createPresenter or createViewState.
 */
public final class OrderItemsFragment_MembersInjector implements MembersInjector<OrderItemsFragment> {
    public final a_2<OrderItemsPresenter> presenterProvider;

    public final a_2<OrderItemsViewState> viewStateProvider;

    public OrderItemsFragment_MembersInjector(a_2<OrderItemsPresenter> presenterProvider,
        a_2<OrderItemsViewState> viewStateProvider) {
        this.presenterProvider = presenterProvider;
        this.viewStateProvider = viewStateProvider;
    }

    @Override
    public void injectMembers(OrderItemsFragment instance) {
        OrderItemsFragment_MembersInjector.injectLazyPresenter(instance, ed.a_2.a(presenterProvider));
        OrderItemsFragment_MembersInjector.injectLazyViewState(instance, ed.a_2.a(viewStateProvider));
    }

    public static MembersInjector<OrderItemsFragment> create(
        a_2<OrderItemsPresenter> presenterProvider,
        a_2<OrderItemsViewState> viewStateProvider) {
        return new OrderItemsFragment_MembersInjector(presenterProvider, viewStateProvider);
    }

    /**
     * Writes the package-private field directly, which is why this injector must stay in the same
     * package as the fragment.
     */
    public static void injectLazyPresenter(OrderItemsFragment instance,
        Lazy<OrderItemsPresenter> lazyPresenter) {
        instance.lazyPresenter = lazyPresenter;
    }

    /**
     * Same direct field write as injectLazyPresenter, so the same package rule applies.
     */
    public static void injectLazyViewState(OrderItemsFragment instance,
        Lazy<OrderItemsViewState> lazyViewState) {
        instance.lazyViewState = lazyViewState;
    }
}
