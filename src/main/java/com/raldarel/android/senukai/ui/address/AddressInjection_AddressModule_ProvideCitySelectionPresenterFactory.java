package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import ed.c_2;
import me.a_2;

/**
 * Builds the CityListSelectionPresenter through the module's provideCitySelectionPresenter.
 * Logger, dispatcher and repository come from providers resolved on each get.
 */
public final class AddressInjection_AddressModule_ProvideCitySelectionPresenterFactory implements a_2<CityListSelectionPresenter> {
  public final AddressInjection.AddressModule module;

  public final a_2<AnalyticsLogger> loggerProvider;

  public final a_2<Dispatcher> dispatcherProvider;

  public final a_2<AddressRepository> repositoryProvider;

  public AddressInjection_AddressModule_ProvideCitySelectionPresenterFactory(AddressInjection.AddressModule module,
      a_2<AnalyticsLogger> loggerProvider, a_2<Dispatcher> dispatcherProvider,
      a_2<AddressRepository> repositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CityListSelectionPresenter get() {
    return provideCitySelectionPresenter(module, loggerProvider.get(), dispatcherProvider.get(), repositoryProvider.get());
  }

  public static AddressInjection_AddressModule_ProvideCitySelectionPresenterFactory create(
      AddressInjection.AddressModule module, a_2<AnalyticsLogger> loggerProvider,
      a_2<Dispatcher> dispatcherProvider, a_2<AddressRepository> repositoryProvider) {
    return new AddressInjection_AddressModule_ProvideCitySelectionPresenterFactory(module, loggerProvider, dispatcherProvider, repositoryProvider);
  }

  /**
   * Static so callers holding ready instances need no providers.
   */
  public static CityListSelectionPresenter provideCitySelectionPresenter(AddressInjection.AddressModule module,
      AnalyticsLogger logger, Dispatcher dispatcher, AddressRepository repository) {
    CityListSelectionPresenter presenter = module.provideCitySelectionPresenter(logger, dispatcher, repository);
    c_2.d(presenter);
    return presenter;
  }
}
