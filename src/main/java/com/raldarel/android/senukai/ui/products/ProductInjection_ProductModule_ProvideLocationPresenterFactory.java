/*
 * Supplies a LocationPresenter by asking ProductInjection.ProductModule to build one from an
 * AnalyticsLogger and a Dispatcher, which are taken from their own providers. Instances come
 * either from get(), which resolves both dependencies, or from the static provideLocationPresenter
 * when the caller already has them. The static create method only wraps the module and the two
 * providers; no work happens until get() is called.
 */
package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.base.location.LocationPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductInjection_ProductModule_ProvideLocationPresenterFactory implements Provider<LocationPresenter> {
  public final ProductInjection.ProductModule productModule;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public ProductInjection_ProductModule_ProvideLocationPresenterFactory(
      ProductInjection.ProductModule productModule,
      Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider) {
    this.productModule = productModule;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LocationPresenter get() {
    // Every get() fetches both dependencies again and calls the module again, so no instance is
    // cached at this level.
    AnalyticsLogger analyticsLogger = analyticsLoggerProvider.get();
    Dispatcher dispatcher = dispatcherProvider.get();
    return provideLocationPresenter(productModule, analyticsLogger, dispatcher);
  }

  public static ProductInjection_ProductModule_ProvideLocationPresenterFactory create(
      ProductInjection.ProductModule productModule,
      Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider) {
    return new ProductInjection_ProductModule_ProvideLocationPresenterFactory(productModule, analyticsLoggerProvider, dispatcherProvider);
  }

  /**
   * Proxies {@link ProductInjection.ProductModule#provideLocationPresenter(AnalyticsLogger, Dispatcher)}.
   */
  public static LocationPresenter provideLocationPresenter(
      ProductInjection.ProductModule instance, AnalyticsLogger analyticsLogger,
      Dispatcher dispatcher) {
    // Every call to this static method asks the module for a presenter. The result is passed to
    // Preconditions.checkNotNullFromProvides before being returned.
    LocationPresenter presenter = instance.provideLocationPresenter(analyticsLogger, dispatcher);
    // Throws a NullPointerException if the module returned null, so callers never receive a null
    // presenter.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
