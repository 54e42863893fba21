/*
 * Writes CategoriesActivity's package-private fields directly. The presenter arrives as a
 * DoubleCheck lazy, while the logger is fetched during injection.
 */
package com.raldarel.android.senukai.ui.categories;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills the activity's injected fields. This must happen before createPresenter reads
 * lazyPresenter.
 */
public final class CategoriesActivity_MembersInjector implements MembersInjector<CategoriesActivity> {
  public final Provider<CategoriesPresenter> presenterProvider;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public CategoriesActivity_MembersInjector(Provider<CategoriesPresenter> presenterProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * Static factory equal to the constructor.
   */
  public static MembersInjector<CategoriesActivity> create(
      Provider<CategoriesPresenter> presenterProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new CategoriesActivity_MembersInjector(presenterProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(CategoriesActivity instance) {
    // DoubleCheck.lazy builds nothing yet. The first get, from createPresenter, creates the
    // presenter, and every later get returns that same instance.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    // The logger is taken from its provider right away, unlike the presenter.
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  public static void injectLazyPresenter(CategoriesActivity instance,
      Lazy<CategoriesPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectAnalyticsLogger(CategoriesActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
