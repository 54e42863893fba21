/*
 * Supplies a ProductsPresenter on demand by taking an analytics logger, dispatcher, product
 * repository and prefs from their providers at each get call and handing them to the
 * ProductModule's provideProductsPresenter method. Construction only stores the providers, so no
 * dependency is created until get runs. The static provideProductsPresenter rejects a null result
 * from the module.
 */
package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductInjection_ProductModule_ProvideProductsPresenterFactory implements Provider<ProductsPresenter> {
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    public final ProductInjection.ProductModule module;
    public final Provider<Dispatcher> dispatcherProvider;
    public final Provider<Prefs> prefsProvider;
    public final Provider<ProductRepository> productRepositoryProvider;

    /**
     * The argument order is analytics logger, dispatcher, product repository, then prefs, and
     * create takes the same order.
     */
    public ProductInjection_ProductModule_ProvideProductsPresenterFactory(ProductInjection.ProductModule module2, Provider<AnalyticsLogger> analyticsLoggerProvider2, Provider<Dispatcher> dispatcherProvider2, Provider<ProductRepository> productRepositoryProvider2, Provider<Prefs> prefsProvider2) {
        this.module = module2;
        this.analyticsLoggerProvider = analyticsLoggerProvider2;
        this.dispatcherProvider = dispatcherProvider2;
        this.productRepositoryProvider = productRepositoryProvider2;
        this.prefsProvider = prefsProvider2;
    }

    @Override
    public ProductsPresenter get() {
        // Every call resolves all four providers again, in the order the module method expects its
        // parameters.
        return provideProductsPresenter(this.module, this.analyticsLoggerProvider.get(), this.dispatcherProvider.get(), this.productRepositoryProvider.get(), this.prefsProvider.get());
    }

    public static ProductInjection_ProductModule_ProvideProductsPresenterFactory create(ProductInjection.ProductModule module2, Provider<AnalyticsLogger> analyticsLoggerProvider2, Provider<Dispatcher> dispatcherProvider2, Provider<ProductRepository> productRepositoryProvider2, Provider<Prefs> prefsProvider2) {
        return new ProductInjection_ProductModule_ProvideProductsPresenterFactory(module2, analyticsLoggerProvider2, dispatcherProvider2, productRepositoryProvider2, prefsProvider2);
    }

    public static ProductsPresenter provideProductsPresenter(ProductInjection.ProductModule instance, AnalyticsLogger analyticsLogger, Dispatcher dispatcher, ProductRepository productRepository, Prefs prefs) {
        ProductsPresenter products = instance.provideProductsPresenter(analyticsLogger, dispatcher, productRepository, prefs);
        // Throws a NullPointerException when the module method returns null, so get never returns
        // null.
        Preconditions.checkNotNullFromProvides(products);
        return products;
    }
}
