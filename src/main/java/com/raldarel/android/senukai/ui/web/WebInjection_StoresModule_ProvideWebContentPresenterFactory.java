package com.raldarel.android.senukai.ui.web;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import ed.c_2;

import me.a_2;

public final class WebInjection_StoresModule_ProvideWebContentPresenterFactory implements a_2<WebContentPresenter> {
   public final WebInjection.StoresModule storesModule;
   public final a_2<AnalyticsLogger> analyticsLoggerProvider;

   public WebInjection_StoresModule_ProvideWebContentPresenterFactory(WebInjection.StoresModule storesModule,
      a_2<AnalyticsLogger> analyticsLoggerProvider) {
      this.storesModule = storesModule;
      this.analyticsLoggerProvider = analyticsLoggerProvider;
   }

   @Override
   public WebContentPresenter get() {
      // The logger is fetched from its provider on every get(), so each presenter request also
      // requests a logger.
      return provideWebContentPresenter(storesModule, analyticsLoggerProvider.get());
   }

   public static WebInjection_StoresModule_ProvideWebContentPresenterFactory create(
            WebInjection.StoresModule storesModule, a_2<AnalyticsLogger> analyticsLoggerProvider) {
      return new WebInjection_StoresModule_ProvideWebContentPresenterFactory(storesModule, analyticsLoggerProvider);
   }

   /**
    * Same as get(), but for callers that already hold a resolved logger.
    */
   public static WebContentPresenter provideWebContentPresenter(WebInjection.StoresModule instance,
            AnalyticsLogger analyticsLogger) {
      WebContentPresenter instance1 = instance.provideWebContentPresenter(analyticsLogger);
      c_2.d(instance1);
      return instance1;
   }
}
