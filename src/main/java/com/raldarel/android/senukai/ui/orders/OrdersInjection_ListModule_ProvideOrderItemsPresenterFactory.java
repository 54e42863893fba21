/*
 * Supplies OrderItemsPresenter objects by reading a logger from its provider on each get() and
 * passing it with the stored module to the static helper. The helper calls the module's provide
 * method and rejects a null result. Nothing is cached here, so every get() creates a fresh
 * presenter.
 */
package com.raldarel.android.senukai.ui.orders;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link OrdersInjection.ListModule#provideOrderItemsPresenter}.
 */
public final class OrdersInjection_ListModule_ProvideOrderItemsPresenterFactory implements Provider<OrderItemsPresenter> {
    public final OrdersInjection.ListModule module;

    public final Provider<AnalyticsLogger> loggerProvider;

    public OrdersInjection_ListModule_ProvideOrderItemsPresenterFactory(
            OrdersInjection.ListModule module, Provider<AnalyticsLogger> loggerProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public OrderItemsPresenter get() {
        // The logger is looked up anew on every get(), not captured at construction.
        return provideOrderItemsPresenter(module, loggerProvider.get());
    }

    public static OrdersInjection_ListModule_ProvideOrderItemsPresenterFactory create(
            OrdersInjection.ListModule module, Provider<AnalyticsLogger> loggerProvider) {
        return new OrdersInjection_ListModule_ProvideOrderItemsPresenterFactory(module, loggerProvider);
    }

    public static OrderItemsPresenter provideOrderItemsPresenter(
            OrdersInjection.ListModule instance, AnalyticsLogger logger) {
        OrderItemsPresenter presenter = instance.provideOrderItemsPresenter(logger);
        // Fails the injection instead of passing a null presenter on.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }
}
