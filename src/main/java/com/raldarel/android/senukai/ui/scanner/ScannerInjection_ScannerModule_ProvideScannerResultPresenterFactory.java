/*
 * Provides a ScannerResultPresenter by resolving six dependencies from their providers: analytics
 * logger, dispatcher, preferences, product and list repositories, and a Firebase tracker. They are
 * passed to the scanner module. get() resolves them and defers to the static
 * provideScannerResultPresenter, which calls the module and rejects a null result; callers that
 * already hold the dependencies can use the static method directly.
 */
package com.raldarel.android.senukai.ui.scanner;

import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Raw Provider type: seen as a plain Provider, get() returns Object, while through this class it
 * returns ScannerResultPresenter.
 */
public final class ScannerInjection_ScannerModule_ProvideScannerResultPresenterFactory implements Provider {
  public final ScannerInjection.ScannerModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  public final Provider<ListRepository> listRepositoryProvider;

  public final Provider<FirebaseTracker> firebaseTrackerProvider;

  /**
   * The constructor and create take the providers in the same order as the module method's
   * parameters that follow the module itself; keep all three in step when a dependency is added.
   */
  public ScannerInjection_ScannerModule_ProvideScannerResultPresenterFactory(
      ScannerInjection.ScannerModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<Prefs> prefsProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ListRepository> listRepositoryProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.prefsProvider = prefsProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.listRepositoryProvider = listRepositoryProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public ScannerResultPresenter get() {
    // Resolves the providers left to right in argument order on every call, so each call may yield
    // a new presenter and a new set of dependencies unless the providers cache them.
    return provideScannerResultPresenter(module, loggerProvider.get(), dispatcherProvider.get(), prefsProvider.get(), productRepositoryProvider.get(), listRepositoryProvider.get(), firebaseTrackerProvider.get());
  }

  public static ScannerInjection_ScannerModule_ProvideScannerResultPresenterFactory create(
      ScannerInjection.ScannerModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<Prefs> prefsProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ListRepository> listRepositoryProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new ScannerInjection_ScannerModule_ProvideScannerResultPresenterFactory(module, loggerProvider, dispatcherProvider, prefsProvider, productRepositoryProvider, listRepositoryProvider, firebaseTrackerProvider);
  }

  public static ScannerResultPresenter provideScannerResultPresenter(
      ScannerInjection.ScannerModule instance, AnalyticsLogger logger, Dispatcher dispatcher,
      Prefs prefs, ProductRepository productRepository, ListRepository listRepository,
      FirebaseTracker firebaseTracker) {
    ScannerResultPresenter presenter = instance.provideScannerResultPresenter(logger, dispatcher, prefs, productRepository, listRepository, firebaseTracker);
    // Throws NullPointerException if the module returned null, so the caller never receives a null
    // presenter.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
