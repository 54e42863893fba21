/*
 * Dagger members injector for PromotionActivity. It holds a provider for AnalyticsLogger. On
 * injectMembers it takes a value from that provider and writes it straight into the activity's
 * package-visible analyticsLogger field. That field must stay visible to this package for the
 * assignment to compile.
 */
package com.raldarel.android.senukai.ui.promotion;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionActivity_MembersInjector implements MembersInjector<PromotionActivity> {
  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public PromotionActivity_MembersInjector(Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<PromotionActivity> create(Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new PromotionActivity_MembersInjector(analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(PromotionActivity instance) {
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  public static void injectAnalyticsLogger(PromotionActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
