/*
 * Adapts CityLayoutModule's provides method to a javax.inject Provider. Each get call pulls an
 * AnalyticsLogger and a MobileAPI from their providers, passes them to the module method and
 * rejects a null result. The static create and provideCitySelectPresenter methods let callers
 * build the factory, or call the module directly with arguments they already hold.
 */
package com.raldarel.android.senukai.ui.checkout.city;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CityLayoutInjection_CityLayoutModule_ProvideCitySelectPresenterFactory
    implements Provider<CitySelectPresenter> {
  public final CityLayoutInjection.CityLayoutModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<MobileAPI> mobileAPIProvider;

  public CityLayoutInjection_CityLayoutModule_ProvideCitySelectPresenterFactory(
      CityLayoutInjection.CityLayoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<MobileAPI> mobileAPIProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.mobileAPIProvider = mobileAPIProvider;
  }

  @Override
  public CitySelectPresenter get() {
    // This factory caches nothing: every get calls both dependency providers and the module method
    // again, so any reuse has to come from whatever wraps this provider.
    return provideCitySelectPresenter(module, loggerProvider.get(), mobileAPIProvider.get());
  }

  public static CityLayoutInjection_CityLayoutModule_ProvideCitySelectPresenterFactory create(
      CityLayoutInjection.CityLayoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<MobileAPI> mobileAPIProvider) {
    return new CityLayoutInjection_CityLayoutModule_ProvideCitySelectPresenterFactory(module, loggerProvider, mobileAPIProvider);
  }

  public static CitySelectPresenter provideCitySelectPresenter(
      CityLayoutInjection.CityLayoutModule instance, AnalyticsLogger logger, MobileAPI mobileAPI) {
    // checkNotNullFromProvides throws if the module returns null, because the provides method is
    // not marked as nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideCitySelectPresenter(logger, mobileAPI));
  }
}
