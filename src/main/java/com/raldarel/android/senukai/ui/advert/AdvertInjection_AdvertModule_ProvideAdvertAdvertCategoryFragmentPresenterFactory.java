/*
 * Supplies an AdvertCategoryFragmentPresenter for dependency injection through the advert module.
 * Each get call pulls an AnalyticsLogger from its provider and passes it to the static provide
 * method, which asks the module for the presenter and rejects a null result through Dagger's
 * Preconditions.
 */
package com.raldarel.android.senukai.ui.advert;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdvertInjection_AdvertModule_ProvideAdvertAdvertCategoryFragmentPresenterFactory implements Provider<AdvertCategoryFragmentPresenter> {
  public final AdvertInjection.AdvertModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public AdvertInjection_AdvertModule_ProvideAdvertAdvertCategoryFragmentPresenterFactory(AdvertInjection.AdvertModule module, Provider<AnalyticsLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AdvertCategoryFragmentPresenter get() {
    return provideAdvertAdvertCategoryFragmentPresenter(module, loggerProvider.get());
  }

  public static AdvertInjection_AdvertModule_ProvideAdvertAdvertCategoryFragmentPresenterFactory create(AdvertInjection.AdvertModule module, Provider<AnalyticsLogger> loggerProvider) {
    return new AdvertInjection_AdvertModule_ProvideAdvertAdvertCategoryFragmentPresenterFactory(module, loggerProvider);
  }

  /**
   * This can be called without a factory instance. A module method that returns null fails here
   * instead of leaving a null presenter for later.
   */
  public static AdvertCategoryFragmentPresenter provideAdvertAdvertCategoryFragmentPresenter(AdvertInjection.AdvertModule instance, AnalyticsLogger analytics) {
    AdvertCategoryFragmentPresenter presenter = instance.provideAdvertAdvertCategoryFragmentPresenter(analytics);
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
