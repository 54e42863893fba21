package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import ed.c_2;
import me.a_2;

/**
 * Builds a CityFieldPresenter from the module, a logger provider and a dispatcher provider.
 * Dependencies are resolved on each get.
 */
public final class AddressInjection_AddressModule_ProvideCityFieldPresenterFactory implements a_2<CityFieldPresenter> {
  public final AddressInjection.AddressModule module;

  public final a_2<AnalyticsLogger> loggerProvider;

  public final a_2<Dispatcher> dispatcherProvider;

  public AddressInjection_AddressModule_ProvideCityFieldPresenterFactory(AddressInjection.AddressModule module,
      a_2<AnalyticsLogger> loggerProvider, a_2<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CityFieldPresenter get() {
    return provideCityFieldPresenter(module, loggerProvider.get(), dispatcherProvider.get());
  }

  public static AddressInjection_AddressModule_ProvideCityFieldPresenterFactory create(
      AddressInjection.AddressModule module, a_2<AnalyticsLogger> loggerProvider,
      a_2<Dispatcher> dispatcherProvider) {
    return new AddressInjection_AddressModule_ProvideCityFieldPresenterFactory(module, loggerProvider, dispatcherProvider);
  }

  /**
   * Static so ready instances can be passed directly.
   */
  public static CityFieldPresenter provideCityFieldPresenter(AddressInjection.AddressModule module,
      AnalyticsLogger logger, Dispatcher dispatcher) {
    CityFieldPresenter presenter = module.provideCityFieldPresenter(logger, dispatcher);
    c_2.d(presenter);
    return presenter;
  }
}
