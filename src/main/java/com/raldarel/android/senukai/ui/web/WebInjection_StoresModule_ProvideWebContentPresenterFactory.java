/*
 * Dagger factory that builds WebContentPresenter through WebInjection.StoresModule and passes it
 * an AnalyticsLogger taken from its provider. Each get() first asks the logger provider for an
 * instance and then calls the module. Whether the logger or the presenter is shared therefore
 * depends on how that provider and the module are scoped. A null presenter from the module is
 * rejected before it is returned.
 */
package com.raldarel.android.senukai.ui.web;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebInjection_StoresModule_ProvideWebContentPresenterFactory implements Provider<WebContentPresenter> {
   public final WebInjection.StoresModule storesModule;
   public final Provider<AnalyticsLogger> analyticsLoggerProvider;

   public WebInjection_StoresModule_ProvideWebContentPresenterFactory(WebInjection.StoresModule storesModule,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
      this.storesModule = storesModule;
      this.analyticsLoggerProvider = analyticsLoggerProvider;
   }

   @Override
   public WebContentPresenter get() {
      // The logger is resolved on each call, not in the constructor, so the logger is requested
      // only when a presenter is requested.
      return provideWebContentPresenter(storesModule, analyticsLoggerProvider.get());
   }

   public static WebInjection_StoresModule_ProvideWebContentPresenterFactory create(
            WebInjection.StoresModule storesModule, Provider<AnalyticsLogger> analyticsLoggerProvider) {
      return new WebInjection_StoresModule_ProvideWebContentPresenterFactory(storesModule, analyticsLoggerProvider);
   }

   public static WebContentPresenter provideWebContentPresenter(WebInjection.StoresModule instance,
            AnalyticsLogger analyticsLogger) {
      WebContentPresenter instance1 = instance.provideWebContentPresenter(analyticsLogger);
      Preconditions.checkNotNullFromProvides(instance1);
      return instance1;
   }
}
