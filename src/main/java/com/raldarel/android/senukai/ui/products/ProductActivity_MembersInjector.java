package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Lazy;
import dagger.MembersInjector;

import me.a_2;

/**
 * Assigns ProductActivity's non-private fields directly. Those fields cannot become private while
 * these static setters write them.
 */
public final class ProductActivity_MembersInjector implements MembersInjector<ProductActivity> {
  public final a_2<ProductPresenter> presenterProvider;

  public final a_2<AnalyticsLogger> analyticsLoggerProvider;

  public ProductActivity_MembersInjector(a_2<ProductPresenter> presenterProvider,
      a_2<AnalyticsLogger> analyticsLoggerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<ProductActivity> create(
      a_2<ProductPresenter> presenterProvider,
      a_2<AnalyticsLogger> analyticsLoggerProvider) {
    return new ProductActivity_MembersInjector(presenterProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(ProductActivity instance) {
    // The presenter field receives a Lazy, so the presenter itself is not created here. The logger
    // instance is fetched immediately.
    injectLazyPresenter(instance, ed.a_2.a(presenterProvider));
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  public static void injectLazyPresenter(ProductActivity instance,
      Lazy<ProductPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAnalyticsLogger(ProductActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
