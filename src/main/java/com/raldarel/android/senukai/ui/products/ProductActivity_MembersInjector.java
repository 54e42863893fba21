/*
 * Fills the two package-visible fields of ProductActivity by assigning them directly from static
 * methods, which is why those fields cannot be private. The presenter provider is wrapped in
 * DoubleCheck.lazy, while the analytics logger is fetched at once.
 */
package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class ProductActivity_MembersInjector implements MembersInjector<ProductActivity> {
  public final Provider<ProductPresenter> presenterProvider;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public ProductActivity_MembersInjector(Provider<ProductPresenter> presenterProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<ProductActivity> create(
      Provider<ProductPresenter> presenterProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new ProductActivity_MembersInjector(presenterProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(ProductActivity instance) {
    // With the lazy wrapper, the presenter is built only when createPresenter first calls get(),
    // and later calls reuse that same instance.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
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
