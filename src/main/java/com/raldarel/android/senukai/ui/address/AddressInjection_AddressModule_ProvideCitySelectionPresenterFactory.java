/*
 * Builds a CityListSelectionPresenter from a logger, a dispatcher and an address repository. These
 * are taken from providers stored at construction and resolved only when get runs. Creation goes
 * through the module method provideCitySelectionPresenter, whose name differs from the returned
 * type, and the static helper rejects a null result.
 */
package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressInjection_AddressModule_ProvideCitySelectionPresenterFactory implements Provider<CityListSelectionPresenter> {
  public final AddressInjection.AddressModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<AddressRepository> repositoryProvider;

  public AddressInjection_AddressModule_ProvideCitySelectionPresenterFactory(AddressInjection.AddressModule module,
      Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<AddressRepository> repositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CityListSelectionPresenter get() {
    // All three providers are resolved on every call, in the order logger, dispatcher, repository.
    return provideCitySelectionPresenter(module, loggerProvider.get(), dispatcherProvider.get(), repositoryProvider.get());
  }

  public static AddressInjection_AddressModule_ProvideCitySelectionPresenterFactory create(
      AddressInjection.AddressModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<AddressRepository> repositoryProvider) {
    return new AddressInjection_AddressModule_ProvideCitySelectionPresenterFactory(module, loggerProvider, dispatcherProvider, repositoryProvider);
  }

  public static CityListSelectionPresenter provideCitySelectionPresenter(AddressInjection.AddressModule module,
      AnalyticsLogger logger, Dispatcher dispatcher, AddressRepository repository) {
    CityListSelectionPresenter presenter = module.provideCitySelectionPresenter(logger, dispatcher, repository);
    // Throws a NullPointerException when the module returns null, so get never returns null.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
