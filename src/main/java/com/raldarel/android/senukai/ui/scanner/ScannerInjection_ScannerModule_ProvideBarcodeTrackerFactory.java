/*
 * Supplies a BarcodeTracker for dependency injection. It pulls a logger, a dispatcher, a search
 * repository and a product repository from their providers and passes them to
 * ScannerInjection.ScannerModule, which builds the tracker. The instance get() path and the static
 * provideBarcodeTracker path both end in the same module call and the same non-null check, so a
 * null from the module fails here rather than later.
 */
package com.raldarel.android.senukai.ui.scanner;

import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.data.repository.SearchRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScannerInjection_ScannerModule_ProvideBarcodeTrackerFactory implements Provider<BarcodeTracker> {
  /**
   * Module that does the actual construction; the factory only forwards to it.
   */
  public final ScannerInjection.ScannerModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  /**
   * Stores the module and the providers as given; nothing is resolved until get() is called.
   */
  public ScannerInjection_ScannerModule_ProvideBarcodeTrackerFactory(
      ScannerInjection.ScannerModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<SearchRepository> searchRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public BarcodeTracker get() {
    // Every call resolves all four providers again, left to right in argument order, and calls the
    // module again. Whether callers share one tracker therefore depends on the providers and on
    // what wraps this factory, not on this class.
    return provideBarcodeTracker(module, loggerProvider.get(), dispatcherProvider.get(), searchRepositoryProvider.get(), productRepositoryProvider.get());
  }

  /**
   * Static creation entry that only forwards to the constructor.
   */
  public static ScannerInjection_ScannerModule_ProvideBarcodeTrackerFactory create(
      ScannerInjection.ScannerModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<SearchRepository> searchRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new ScannerInjection_ScannerModule_ProvideBarcodeTrackerFactory(module, loggerProvider, dispatcherProvider, searchRepositoryProvider, productRepositoryProvider);
  }

  /**
   * Static form for callers that already hold the dependencies. It skips the providers but still
   * goes through the module and Preconditions.checkNotNullFromProvides.
   */
  public static BarcodeTracker provideBarcodeTracker(ScannerInjection.ScannerModule instance,
      AnalyticsLogger logger, Dispatcher dispatcher, SearchRepository searchRepository,
      ProductRepository productRepository) {
    // The module builds the tracker, and the result passes through Preconditions.checkNotNullFromProvides before it is returned.
    BarcodeTracker barcodeTracker = instance.provideBarcodeTracker(logger, dispatcher, searchRepository, productRepository);
    Preconditions.checkNotNullFromProvides(barcodeTracker);
    return barcodeTracker;
  }
}
