/*
 * Supplies a SupplyPresenter by resolving the analytics logger and dispatcher providers on each
 * get call and passing them to the ProductModule's provideSupplyPresenter method, which may not
 * return null.
 */
package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductInjection_ProductModule_ProvideSupplyPresenterFactory implements Provider<SupplyPresenter> {
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    public final ProductInjection.ProductModule module;
    public final Provider<Dispatcher> dispatcherProvider;

    public ProductInjection_ProductModule_ProvideSupplyPresenterFactory(ProductInjection.ProductModule module2, Provider<AnalyticsLogger> analyticsLoggerProvider2, Provider<Dispatcher> dispatcherProvider2) {
        this.module = module2;
        this.analyticsLoggerProvider = analyticsLoggerProvider2;
        this.dispatcherProvider = dispatcherProvider2;
    }

    @Override
    public SupplyPresenter get() {
        // Both providers are asked again on every call, and nothing is cached here.
        return provideSupplyPresenter(this.module, this.analyticsLoggerProvider.get(), this.dispatcherProvider.get());
    }

    public static ProductInjection_ProductModule_ProvideSupplyPresenterFactory create(ProductInjection.ProductModule module2, Provider<AnalyticsLogger> analyticsLoggerProvider2, Provider<Dispatcher> dispatcherProvider2) {
        return new ProductInjection_ProductModule_ProvideSupplyPresenterFactory(module2, analyticsLoggerProvider2, dispatcherProvider2);
    }

    public static SupplyPresenter provideSupplyPresenter(ProductInjection.ProductModule instance, AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        SupplyPresenter supply = instance.provideSupplyPresenter(analyticsLogger, dispatcher);
        // Throws a NullPointerException when the module method returns null.
        Preconditions.checkNotNullFromProvides(supply);
        return supply;
    }
}
