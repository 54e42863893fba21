/*
 * Builds an AddressesListPresenter on demand from a logger, a dispatcher and an address
 * repository. The instances come from providers stored at construction and are resolved only
 * inside get. The static provideAddressesListPresenter passes them to the AddressModule and checks
 * the result. Instances can be made through the public constructor or the equivalent static
 * create.
 */
package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressInjection_AddressModule_ProvideAddressesListPresenterFactory implements Provider<AddressesListPresenter> {
  public final AddressInjection.AddressModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<AddressRepository> repositoryProvider;

  public AddressInjection_AddressModule_ProvideAddressesListPresenterFactory(AddressInjection.AddressModule module,
      Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<AddressRepository> repositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddressesListPresenter get() {
    // The three providers are queried on each call, in the order logger, dispatcher, repository,
    // before the module is invoked.
    return provideAddressesListPresenter(module, loggerProvider.get(), dispatcherProvider.get(), repositoryProvider.get());
  }

  public static AddressInjection_AddressModule_ProvideAddressesListPresenterFactory create(
      AddressInjection.AddressModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<AddressRepository> repositoryProvider) {
    return new AddressInjection_AddressModule_ProvideAddressesListPresenterFactory(module, loggerProvider, dispatcherProvider, repositoryProvider);
  }

  public static AddressesListPresenter provideAddressesListPresenter(AddressInjection.AddressModule module,
      AnalyticsLogger logger, Dispatcher dispatcher, AddressRepository repository) {
    AddressesListPresenter presenter = module.provideAddressesListPresenter(logger, dispatcher, repository);
    // A null presenter from the module stops here with a NullPointerException instead of reaching
    // the caller.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
