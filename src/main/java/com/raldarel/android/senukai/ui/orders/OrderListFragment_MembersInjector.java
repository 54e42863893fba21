package com.raldarel.android.senukai.ui.orders;

import dagger.Lazy;
import dagger.MembersInjector;

import me.a_2;

/**
 * Supplies the fragment with Lazy wrappers, so the presenter and view state are obtained only when
 * first requested.
 */
public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
    public final a_2<OrderListPresenter> presenterProvider;

    public final a_2<OrderListViewState> viewStateProvider;

    public OrderListFragment_MembersInjector(a_2<OrderListPresenter> presenterProvider,
        a_2<OrderListViewState> viewStateProvider) {
        this.presenterProvider = presenterProvider;
        this.viewStateProvider = viewStateProvider;
    }

    @Override
    public void injectMembers(OrderListFragment instance) {
        OrderListFragment_MembersInjector.injectLazyPresenter(instance, ed.a_2.a(presenterProvider));
        OrderListFragment_MembersInjector.injectLazyViewState(instance, ed.a_2.a(viewStateProvider));
    }

    public static MembersInjector<OrderListFragment> create(
        a_2<OrderListPresenter> presenterProvider,
        a_2<OrderListViewState> viewStateProvider) {
        return new OrderListFragment_MembersInjector(presenterProvider, viewStateProvider);
    }

    /**
     * Writes the package-private field directly, so this injector must live in the fragment's
     * package.
     */
    public static void injectLazyPresenter(OrderListFragment instance,
        Lazy<OrderListPresenter> lazyPresenter) {
        instance.lazyPresenter = lazyPresenter;
    }

    /**
     * Same direct field write, with the same package requirement.
     */
    public static void injectLazyViewState(OrderListFragment instance,
        Lazy<OrderListViewState> lazyViewState) {
        instance.lazyViewState = lazyViewState;
    }
}
