/*
 * Builds an AddressCreationPresenter by taking a logger, an address repository and a user
 * repository from their providers and passing them to the AddressModule's factory method. The
 * constructor and create only store the module and the three providers. Nothing is resolved until
 * get is called, and each get call asks every provider again and calls the module again. The
 * static provideAddressCreationPresenter does the actual work and can also be called directly with
 * ready instances instead of providers.
 */
package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressInjection_AddressModule_ProvideAddressCreationPresenterFactory implements Provider<AddressCreationPresenter> {
  public final AddressInjection.AddressModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<AddressRepository> repositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public AddressInjection_AddressModule_ProvideAddressCreationPresenterFactory(AddressInjection.AddressModule module,
      Provider<AnalyticsLogger> loggerProvider, Provider<AddressRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AddressCreationPresenter get() {
    // Providers are resolved in argument order: logger, address repository, then user repository.
    return provideAddressCreationPresenter(module, loggerProvider.get(), repositoryProvider.get(), userRepositoryProvider.get());
  }

  public static AddressInjection_AddressModule_ProvideAddressCreationPresenterFactory create(AddressInjection.AddressModule module,
      Provider<AnalyticsLogger> loggerProvider, Provider<AddressRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AddressInjection_AddressModule_ProvideAddressCreationPresenterFactory(module, loggerProvider, repositoryProvider, userRepositoryProvider);
  }

  public static AddressCreationPresenter provideAddressCreationPresenter(AddressInjection.AddressModule module,
      AnalyticsLogger logger, AddressRepository repository, UserRepository userRepository) {
    AddressCreationPresenter presenter = module.provideAddressCreationPresenter(logger, repository, userRepository);
    // Throws a NullPointerException if the module method returned null, so get never hands out a
    // null presenter.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
