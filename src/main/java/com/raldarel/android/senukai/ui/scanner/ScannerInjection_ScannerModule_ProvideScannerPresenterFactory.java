package com.raldarel.android.senukai.ui.scanner;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import ed.c_2;

import me.a_2;

/**
 * Builds a ScannerPresenter through the scanner module. It has the same shape as the product
 * scanner factory; only the module method it calls differs.
 */
public final class ScannerInjection_ScannerModule_ProvideScannerPresenterFactory implements a_2 {
  public final ScannerInjection.ScannerModule module;

  public final a_2<AnalyticsLogger> loggerProvider;

  public final a_2<Dispatcher> dispatcherProvider;

  public ScannerInjection_ScannerModule_ProvideScannerPresenterFactory(
      ScannerInjection.ScannerModule module, a_2<AnalyticsLogger> loggerProvider,
      a_2<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ScannerPresenter get() {
    // No caching here: each get() fetches the logger and dispatcher again and calls the module
    // again.
    return provideScannerPresenter(module, loggerProvider.get(), dispatcherProvider.get());
  }

  public static ScannerInjection_ScannerModule_ProvideScannerPresenterFactory create(
      ScannerInjection.ScannerModule module, a_2<AnalyticsLogger> loggerProvider,
      a_2<Dispatcher> dispatcherProvider) {
    return new ScannerInjection_ScannerModule_ProvideScannerPresenterFactory(module, loggerProvider, dispatcherProvider);
  }

  public static ScannerPresenter provideScannerPresenter(ScannerInjection.ScannerModule instance,
      AnalyticsLogger logger, Dispatcher dispatcher) {
    // The value from the module is passed to c_2.d before it is handed back.
    ScannerPresenter presenter = instance.provideScannerPresenter(logger, dispatcher);
    c_2.d(presenter);
    return presenter;
  }
}
