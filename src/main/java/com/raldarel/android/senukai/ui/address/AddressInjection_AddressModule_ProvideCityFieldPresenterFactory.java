/*
 * Builds a CityFieldPresenter from a logger and a dispatcher, which are resolved from stored
 * providers each time get runs. The result is produced by the AddressModule, and the static method
 * rejects a null result. The static form can be used directly when the two dependencies are
 * already at hand.
 */
package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressInjection_AddressModule_ProvideCityFieldPresenterFactory implements Provider<CityFieldPresenter> {
  public final AddressInjection.AddressModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public AddressInjection_AddressModule_ProvideCityFieldPresenterFactory(AddressInjection.AddressModule module,
      Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CityFieldPresenter get() {
    // Both providers are resolved again on every call, so no presenter is cached here.
    return provideCityFieldPresenter(module, loggerProvider.get(), dispatcherProvider.get());
  }

  public static AddressInjection_AddressModule_ProvideCityFieldPresenterFactory create(
      AddressInjection.AddressModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new AddressInjection_AddressModule_ProvideCityFieldPresenterFactory(module, loggerProvider, dispatcherProvider);
  }

  public static CityFieldPresenter provideCityFieldPresenter(AddressInjection.AddressModule module,
      AnalyticsLogger logger, Dispatcher dispatcher) {
    CityFieldPresenter presenter = module.provideCityFieldPresenter(logger, dispatcher);
    // Throws a NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
