/*
 * Builds CourierDeliveryPresenter objects on demand for the javax.inject Provider contract, with
 * CheckoutInjection.CheckoutModule doing the construction. The constructor only stores the module
 * and three providers, and nothing is resolved until get() runs. Each get() pulls an
 * AnalyticsLogger, a Dispatcher and an AddressRepository from their providers. It hands them, with
 * the module, to the static provideCourierDeliveryPresenter, which rejects a null result.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierDeliveryPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvideCourierDeliveryPresenterFactory implements Provider<CourierDeliveryPresenter> {
  public final CheckoutInjection.CheckoutModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public CheckoutInjection_CheckoutModule_ProvideCourierDeliveryPresenterFactory(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public CourierDeliveryPresenter get() {
    // Arguments are evaluated left to right, so the logger provider is asked first and the address
    // repository provider last. If one of them throws, the later providers are not called and no
    // presenter is built.
    return provideCourierDeliveryPresenter(module, loggerProvider.get(), dispatcherProvider.get(), addressRepositoryProvider.get());
  }

  public static CheckoutInjection_CheckoutModule_ProvideCourierDeliveryPresenterFactory create(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new CheckoutInjection_CheckoutModule_ProvideCourierDeliveryPresenterFactory(module, loggerProvider, dispatcherProvider, addressRepositoryProvider);
  }

  public static CourierDeliveryPresenter provideCourierDeliveryPresenter(CheckoutInjection.CheckoutModule instance,
      AnalyticsLogger logger, Dispatcher dispatcher, AddressRepository addressRepository) {
    CourierDeliveryPresenter presenter = instance.provideCourierDeliveryPresenter(logger, dispatcher, addressRepository);
    // Throws NullPointerException when the module returns null, so callers of get() never receive
    // a null presenter.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
