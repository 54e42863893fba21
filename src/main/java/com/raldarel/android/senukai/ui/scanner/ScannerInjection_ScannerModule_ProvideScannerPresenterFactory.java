/*
 * Provides a ScannerPresenter by resolving an analytics logger and a dispatcher from their
 * providers and passing them to the scanner module, which constructs the presenter.
 */
package com.raldarel.android.senukai.ui.scanner;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Uses the raw Provider type, so generic callers see Object from get(), while the override itself
 * returns ScannerPresenter.
 */
public final class ScannerInjection_ScannerModule_ProvideScannerPresenterFactory implements Provider {
  public final ScannerInjection.ScannerModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public ScannerInjection_ScannerModule_ProvideScannerPresenterFactory(
      ScannerInjection.ScannerModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ScannerPresenter get() {
    // Nothing is cached: each call pulls both providers again and makes a fresh module call,
    // leaving any sharing to whatever wraps this factory.
    return provideScannerPresenter(module, loggerProvider.get(), dispatcherProvider.get());
  }

  public static ScannerInjection_ScannerModule_ProvideScannerPresenterFactory create(
      ScannerInjection.ScannerModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new ScannerInjection_ScannerModule_ProvideScannerPresenterFactory(module, loggerProvider, dispatcherProvider);
  }

  public static ScannerPresenter provideScannerPresenter(ScannerInjection.ScannerModule instance,
      AnalyticsLogger logger, Dispatcher dispatcher) {
    // The value from the module is passed to Preconditions.checkNotNullFromProvides before it is handed back.
    ScannerPresenter presenter = instance.provideScannerPresenter(logger, dispatcher);
    // A null from the module stops here with a NullPointerException instead of reaching the screen
    // that asked for the presenter.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
