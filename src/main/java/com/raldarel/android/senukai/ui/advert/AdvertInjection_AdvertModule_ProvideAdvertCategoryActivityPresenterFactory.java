/*
 * Supplies an AdvertCategoryActivityPresenter for dependency injection through the advert module.
 * get resolves the analytics logger and the preferences from their providers on every call. It
 * hands both to the static provide method, which calls the module and rejects a null result
 * through Dagger's Preconditions.
 */
package com.raldarel.android.senukai.ui.advert;

import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdvertInjection_AdvertModule_ProvideAdvertCategoryActivityPresenterFactory implements Provider<AdvertCategoryActivityPresenter> {
  public final AdvertInjection.AdvertModule module;

  public final Provider<AnalyticsLogger> analyticsProvider;

  public final Provider<Prefs> prefsProvider;

  public AdvertInjection_AdvertModule_ProvideAdvertCategoryActivityPresenterFactory(AdvertInjection.AdvertModule module,
      Provider<AnalyticsLogger> analyticsProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AdvertCategoryActivityPresenter get() {
    return provideAdvertCategoryActivityPresenter(module, analyticsProvider.get(), prefsProvider.get());
  }

  /**
   * This only stores the module and the providers. Nothing is resolved until get is called, so a
   * failing provider shows up at get time.
   */
  public static AdvertInjection_AdvertModule_ProvideAdvertCategoryActivityPresenterFactory create(
      AdvertInjection.AdvertModule module, Provider<AnalyticsLogger> analyticsProvider,
      Provider<Prefs> prefsProvider) {
    return new AdvertInjection_AdvertModule_ProvideAdvertCategoryActivityPresenterFactory(module, analyticsProvider, prefsProvider);
  }

  public static AdvertCategoryActivityPresenter provideAdvertCategoryActivityPresenter(
      AdvertInjection.AdvertModule instance, AnalyticsLogger analytics, Prefs prefs) {
    AdvertCategoryActivityPresenter presenter = instance.provideAdvertCategoryActivityPresenter(analytics, prefs);
    // Throws instead of returning null when the module's method yields no presenter.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
