/*
 * Supplies OrderHelpPresenter objects: each get() pulls a logger from its provider and passes it
 * with the stored module to the static helper. The helper calls the module's provide method and
 * fails on a null result, and since the factory keeps no instance each get() yields a new
 * presenter.
 */
package com.raldarel.android.senukai.ui.orders;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link OrdersInjection.ListModule#provideOrderHelpPresenter}.
 */
public final class OrdersInjection_ListModule_ProvideOrderHelpPresenterFactory implements Provider<OrderHelpPresenter> {
    public final OrdersInjection.ListModule module;

    public final Provider<AnalyticsLogger> loggerProvider;

    public OrdersInjection_ListModule_ProvideOrderHelpPresenterFactory(
            OrdersInjection.ListModule module, Provider<AnalyticsLogger> loggerProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public OrderHelpPresenter get() {
        // The logger is looked up anew on every get(), not captured at construction.
        return provideOrderHelpPresenter(module, loggerProvider.get());
    }

    public static OrdersInjection_ListModule_ProvideOrderHelpPresenterFactory create(
            OrdersInjection.ListModule module, Provider<AnalyticsLogger> loggerProvider) {
        return new OrdersInjection_ListModule_ProvideOrderHelpPresenterFactory(module, loggerProvider);
    }

    public static OrderHelpPresenter provideOrderHelpPresenter(
            OrdersInjection.ListModule instance, AnalyticsLogger logger) {
        OrderHelpPresenter presenter = instance.provideOrderHelpPresenter(logger);
        // Fails the injection instead of passing a null presenter on.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }
}
