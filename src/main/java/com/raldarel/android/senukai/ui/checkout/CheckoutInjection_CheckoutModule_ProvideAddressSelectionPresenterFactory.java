/*
 * Adapts CheckoutModule.provideAddressSelectionPresenter to a javax.inject Provider. The instance
 * holds the module and three dependency providers. get() pulls one value from each and passes them
 * to the static method, which calls the module and rejects a null result.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.ui.checkout.address.AddressSelectionPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvideAddressSelectionPresenterFactory implements Provider<AddressSelectionPresenter> {
  public final CheckoutInjection.CheckoutModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public CheckoutInjection_CheckoutModule_ProvideAddressSelectionPresenterFactory(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<AddressRepository> addressRepositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public AddressSelectionPresenter get() {
    // Nothing is cached here. Every get() asks each provider again and builds a new presenter
    // through the module, so single-instance behavior for @PerActivity has to come from whatever
    // wraps this factory.
    return provideAddressSelectionPresenter(module, loggerProvider.get(), dispatcherProvider.get(), addressRepositoryProvider.get());
  }

  public static CheckoutInjection_CheckoutModule_ProvideAddressSelectionPresenterFactory create(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    // Same as calling the constructor; no argument is checked for null here.
    return new CheckoutInjection_CheckoutModule_ProvideAddressSelectionPresenterFactory(module, loggerProvider, dispatcherProvider, addressRepositoryProvider);
  }

  /**
   * Static entry point taking ready dependencies instead of providers. The module's result passes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static AddressSelectionPresenter provideAddressSelectionPresenter(
      CheckoutInjection.CheckoutModule instance, AnalyticsLogger logger, Dispatcher dispatcher,
      AddressRepository addressRepository) {
    AddressSelectionPresenter presenter = instance.provideAddressSelectionPresenter(logger, dispatcher, addressRepository);
    // Throws NullPointerException if the module method returned null, so null never reaches an
    // injected field.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
