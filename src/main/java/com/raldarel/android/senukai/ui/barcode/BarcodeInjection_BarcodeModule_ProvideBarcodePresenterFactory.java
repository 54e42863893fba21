/*
 * Supplies a BarcodePresenter by calling the module's provideBarcodePresenter with a logger taken
 * from loggerProvider. Nothing is cached here, so each get builds a new presenter. The component
 * wraps this factory in DoubleCheck, which makes it once per component.
 */
package com.raldarel.android.senukai.ui.barcode;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BarcodeInjection_BarcodeModule_ProvideBarcodePresenterFactory implements Provider<BarcodePresenter> {
  public final BarcodeInjection.BarcodeModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public BarcodeInjection_BarcodeModule_ProvideBarcodePresenterFactory(BarcodeInjection.BarcodeModule module, Provider<AnalyticsLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BarcodePresenter get() {
    // The logger is fetched anew on every get, before the module method runs.
    return provideBarcodePresenter(module, loggerProvider.get());
  }

  public static BarcodeInjection_BarcodeModule_ProvideBarcodePresenterFactory create(BarcodeInjection.BarcodeModule module, Provider<AnalyticsLogger> loggerProvider) {
    return new BarcodeInjection_BarcodeModule_ProvideBarcodePresenterFactory(module, loggerProvider);
  }

  public static BarcodePresenter provideBarcodePresenter(BarcodeInjection.BarcodeModule instance,
      AnalyticsLogger analyticsLogger) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodePresenter(analyticsLogger));
  }
}
