/*
 * Supplies a ProductPresenter on demand by taking one instance from each of eight dependency
 * providers and passing them to the ProductModule's provideProductActivityPresenter method. The
 * constructor and create only store the module and the providers, and nothing is resolved until
 * get is called. Each get call therefore asks every provider again, and whether that yields a new
 * presenter depends on the module and the providers. The static provideProductActivityPresenter
 * can also be called directly with ready-made dependencies, and it rejects a null result from the
 * module.
 */
package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.data.repository.CartRepository;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductInjection_ProductModule_ProvideProductActivityPresenterFactory implements Provider<ProductPresenter> {
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    public final Provider<Features> featuresProvider;
    public final Provider<FirebaseTracker> firebaseTrackerProvider;
    public final Provider<ListRepository> listRepositoryProvider;
    public final ProductInjection.ProductModule module;
    public final Provider<CartRepository> cartRepositoryProvider;
    public final Provider<Dispatcher> dispatcherProvider;
    public final Provider<Prefs> prefsProvider;
    public final Provider<ProductRepository> productRepositoryProvider;

    /**
     * The parameter order is analytics logger, prefs, product, cart and list repositories,
     * tracker, features, then dispatcher, and create must be called with the same order. The order
     * in which the fields are declared differs and has no effect.
     */
    public ProductInjection_ProductModule_ProvideProductActivityPresenterFactory(ProductInjection.ProductModule module2, Provider<AnalyticsLogger> analyticsLoggerProvider2, Provider<Prefs> prefsProvider2, Provider<ProductRepository> productRepositoryProvider2, Provider<CartRepository> cartRepositoryProvider2, Provider<ListRepository> listRepositoryProvider2, Provider<FirebaseTracker> firebaseTrackerProvider2, Provider<Features> featuresProvider2, Provider<Dispatcher> dispatcherProvider2) {
        this.module = module2;
        this.analyticsLoggerProvider = analyticsLoggerProvider2;
        this.prefsProvider = prefsProvider2;
        this.productRepositoryProvider = productRepositoryProvider2;
        this.cartRepositoryProvider = cartRepositoryProvider2;
        this.listRepositoryProvider = listRepositoryProvider2;
        this.firebaseTrackerProvider = firebaseTrackerProvider2;
        this.featuresProvider = featuresProvider2;
        this.dispatcherProvider = dispatcherProvider2;
    }

    @Override
    public ProductPresenter get() {
        // Each provider's get runs in the order of the module method's parameters. No value is
        // cached here, so any reuse of instances comes from the providers themselves.
        return provideProductActivityPresenter(this.module, this.analyticsLoggerProvider.get(), this.prefsProvider.get(), this.productRepositoryProvider.get(), this.cartRepositoryProvider.get(), this.listRepositoryProvider.get(), this.firebaseTrackerProvider.get(), this.featuresProvider.get(), this.dispatcherProvider.get());
    }

    /**
     * Static shortcut with the same argument order as the constructor. It stores the providers
     * without checking them.
     */
    public static ProductInjection_ProductModule_ProvideProductActivityPresenterFactory create(ProductInjection.ProductModule module2, Provider<AnalyticsLogger> analyticsLoggerProvider2, Provider<Prefs> prefsProvider2, Provider<ProductRepository> productRepositoryProvider2, Provider<CartRepository> cartRepositoryProvider2, Provider<ListRepository> listRepositoryProvider2, Provider<FirebaseTracker> firebaseTrackerProvider2, Provider<Features> featuresProvider2, Provider<Dispatcher> dispatcherProvider2) {
        return new ProductInjection_ProductModule_ProvideProductActivityPresenterFactory(module2, analyticsLoggerProvider2, prefsProvider2, productRepositoryProvider2, cartRepositoryProvider2, listRepositoryProvider2, firebaseTrackerProvider2, featuresProvider2, dispatcherProvider2);
    }

    public static ProductPresenter provideProductActivityPresenter(ProductInjection.ProductModule instance, AnalyticsLogger analyticsLogger, Prefs prefs, ProductRepository productRepository, CartRepository cartRepository, ListRepository listRepository, FirebaseTracker firebaseTracker, Features features, Dispatcher dispatcher) {
        ProductPresenter product = instance.provideProductActivityPresenter(analyticsLogger, prefs, productRepository, cartRepository, listRepository, firebaseTracker, features, dispatcher);
        // Throws a NullPointerException if the module method returned null, so callers of get
        // never receive a null presenter.
        Preconditions.checkNotNullFromProvides(product);
        return product;
    }
}
