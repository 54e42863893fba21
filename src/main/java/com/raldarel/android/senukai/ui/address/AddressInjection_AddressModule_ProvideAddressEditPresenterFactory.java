/*
 * Builds an AddressEditPresenter each time get is called. It resolves a logger, a dispatcher and
 * an address repository from stored providers and passes them to the AddressModule. The
 * constructor and create only keep references, and resolution waits until get. The static
 * provideAddressEditPresenter accepts concrete instances and rejects a null result from the
 * module.
 */
package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressInjection_AddressModule_ProvideAddressEditPresenterFactory implements Provider<AddressEditPresenter> {
  public final AddressInjection.AddressModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<AddressRepository> repositoryProvider;

  public AddressInjection_AddressModule_ProvideAddressEditPresenterFactory(AddressInjection.AddressModule module,
      Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<AddressRepository> repositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddressEditPresenter get() {
    // Every call resolves all three providers again, so whether instances are shared depends on
    // those providers and the module, not on this class.
    return provideAddressEditPresenter(module, loggerProvider.get(), dispatcherProvider.get(), repositoryProvider.get());
  }

  public static AddressInjection_AddressModule_ProvideAddressEditPresenterFactory create(AddressInjection.AddressModule module,
      Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<AddressRepository> repositoryProvider) {
    return new AddressInjection_AddressModule_ProvideAddressEditPresenterFactory(module, loggerProvider, dispatcherProvider, repositoryProvider);
  }

  public static AddressEditPresenter provideAddressEditPresenter(AddressInjection.AddressModule module,
      AnalyticsLogger logger, Dispatcher dispatcher, AddressRepository repository) {
    AddressEditPresenter presenter = module.provideAddressEditPresenter(logger, dispatcher, repository);
    // Throws a NullPointerException when the module method returns null.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
