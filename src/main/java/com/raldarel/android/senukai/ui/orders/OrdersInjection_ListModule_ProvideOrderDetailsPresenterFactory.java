/*
 * Supplies OrderDetailsPresenter objects to the injection graph. Each get() reads a logger, a
 * repository and a banklink client from the stored providers and passes them with the module to
 * the static provideOrderDetailsPresenter. That method calls the module's provide method and
 * rejects a null result through Preconditions.checkNotNullFromProvides. The factory keeps no
 * instance itself, so every get() builds a new presenter.
 */
package com.raldarel.android.senukai.ui.orders;

import banklink.BanklinkClient;

import com.raldarel.android.senukai.data.repository.OrderRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link OrdersInjection.ListModule#provideOrderDetailsPresenter}.
 */
public final class OrdersInjection_ListModule_ProvideOrderDetailsPresenterFactory implements Provider<OrderDetailsPresenter> {
    public final OrdersInjection.ListModule module;

    public final Provider<AnalyticsLogger> loggerProvider;

    public final Provider<OrderRepository> repositoryProvider;

    /**
     * Provider of the BanklinkClient that becomes the module method's banklinkClient argument.
     */
    public final Provider<BanklinkClient> dependencyProvider;

    public OrdersInjection_ListModule_ProvideOrderDetailsPresenterFactory(
            OrdersInjection.ListModule module,
            Provider<AnalyticsLogger> loggerProvider,
            Provider<OrderRepository> repositoryProvider,
            Provider<BanklinkClient> dependencyProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.repositoryProvider = repositoryProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public OrderDetailsPresenter get() {
        // Providers are read in the order logger, repository, client, matching the module method's
        // parameter order.
        return provideOrderDetailsPresenter(module, loggerProvider.get(), repositoryProvider.get(), dependencyProvider.get());
    }

    public static OrdersInjection_ListModule_ProvideOrderDetailsPresenterFactory create(
            OrdersInjection.ListModule module,
            Provider<AnalyticsLogger> loggerProvider,
            Provider<OrderRepository> repositoryProvider,
            Provider<BanklinkClient> dependencyProvider) {
        return new OrdersInjection_ListModule_ProvideOrderDetailsPresenterFactory(module, loggerProvider, repositoryProvider, dependencyProvider);
    }

    /**
     * Static entry point that can be called without a factory instance, given a module and already
     * resolved dependencies.
     */
    public static OrderDetailsPresenter provideOrderDetailsPresenter(
            OrdersInjection.ListModule instance,
            AnalyticsLogger logger,
            OrderRepository repository,
            BanklinkClient dependency) {
        OrderDetailsPresenter presenter = instance.provideOrderDetailsPresenter(logger, repository, dependency);
        // Fails the injection instead of passing a null presenter on to the injected screen.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }
}
