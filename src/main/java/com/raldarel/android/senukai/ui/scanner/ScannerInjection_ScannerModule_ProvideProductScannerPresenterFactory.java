/*
 * Provides a ProductScannerPresenter by resolving an analytics logger and a dispatcher from their
 * providers and handing them to the scanner module's provideProductScannerPresenter method.
 */
package com.raldarel.android.senukai.ui.scanner;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Declared against the raw Provider type, so code that holds it as a plain Provider sees get() as
 * returning Object, while calls made through this class get the covariant ProductScannerPresenter
 * return.
 */
public final class ScannerInjection_ScannerModule_ProvideProductScannerPresenterFactory implements Provider {
  public final ScannerInjection.ScannerModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public ScannerInjection_ScannerModule_ProvideProductScannerPresenterFactory(
      ScannerInjection.ScannerModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ProductScannerPresenter get() {
    // Each call resolves the logger first and the dispatcher second, then asks the module again,
    // so no presenter is cached here.
    return provideProductScannerPresenter(module, loggerProvider.get(), dispatcherProvider.get());
  }

  public static ScannerInjection_ScannerModule_ProvideProductScannerPresenterFactory create(
      ScannerInjection.ScannerModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    // Only stores the arguments; no provider is touched until get().
    return new ScannerInjection_ScannerModule_ProvideProductScannerPresenterFactory(module, loggerProvider, dispatcherProvider);
  }

  public static ProductScannerPresenter provideProductScannerPresenter(
      ScannerInjection.ScannerModule instance, AnalyticsLogger logger, Dispatcher dispatcher) {
    // Both get() and the static path reach the same module method, and in both the result goes
    // through Preconditions.checkNotNullFromProvides.
    ProductScannerPresenter presenter = instance.provideProductScannerPresenter(logger, dispatcher);
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
