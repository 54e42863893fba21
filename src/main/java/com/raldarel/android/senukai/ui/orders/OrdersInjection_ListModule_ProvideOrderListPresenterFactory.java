/*
 * Supplies OrderListPresenter objects to the injection graph. Each get() reads a logger, a
 * dispatcher and a repository from the stored providers and hands them with the module to the
 * static provideOrderListPresenter. That method calls the module's provide method and fails
 * through Preconditions.checkNotNullFromProvides if the result is null. create and the constructor
 * only store their arguments, and no presenter is cached, so each get() builds a new one.
 */
package com.raldarel.android.senukai.ui.orders;

import com.raldarel.android.senukai.data.repository.OrderRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link OrdersInjection.ListModule#provideOrderListPresenter}.
 */
public final class OrdersInjection_ListModule_ProvideOrderListPresenterFactory implements Provider<OrderListPresenter> {
    public final OrdersInjection.ListModule module;

    public final Provider<AnalyticsLogger> loggerProvider;

    public final Provider<Dispatcher> dispatcherProvider;

    public final Provider<OrderRepository> repositoryProvider;

    public OrdersInjection_ListModule_ProvideOrderListPresenterFactory(
            OrdersInjection.ListModule module,
            Provider<AnalyticsLogger> loggerProvider,
            Provider<Dispatcher> dispatcherProvider,
            Provider<OrderRepository> repositoryProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public OrderListPresenter get() {
        // Providers are read in the order logger, dispatcher, repository, matching the module
        // method's parameter order.
        return provideOrderListPresenter(module, loggerProvider.get(), dispatcherProvider.get(), repositoryProvider.get());
    }

    public static OrdersInjection_ListModule_ProvideOrderListPresenterFactory create(
            OrdersInjection.ListModule module,
            Provider<AnalyticsLogger> loggerProvider,
            Provider<Dispatcher> dispatcherProvider,
            Provider<OrderRepository> repositoryProvider) {
        return new OrdersInjection_ListModule_ProvideOrderListPresenterFactory(module, loggerProvider, dispatcherProvider, repositoryProvider);
    }

    /**
     * Static entry point that can be called without a factory instance, given a module and already
     * resolved dependencies.
     */
    public static OrderListPresenter provideOrderListPresenter(
            OrdersInjection.ListModule instance,
            AnalyticsLogger logger,
            Dispatcher dispatcher,
            OrderRepository repository) {
        OrderListPresenter presenter = instance.provideOrderListPresenter(logger, dispatcher, repository);
        // Fails the injection instead of passing a null presenter on to the injected screen.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }
}
