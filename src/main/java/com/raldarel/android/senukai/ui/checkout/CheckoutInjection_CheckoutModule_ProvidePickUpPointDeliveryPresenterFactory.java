/*
 * Supplies PickupDeliveryPresenter objects for the javax.inject Provider contract, built by
 * CheckoutInjection.CheckoutModule's providePickUpPointDeliveryPresenter. The factory stores the
 * module and providers for an AnalyticsLogger, a Dispatcher and an AddressRepository. get()
 * resolves the three in that order and forwards them through the static
 * providePickUpPointDeliveryPresenter. That method returns the module's presenter after a non-null
 * check.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.ui.checkout.pickup.PickupDeliveryPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvidePickUpPointDeliveryPresenterFactory implements Provider<PickupDeliveryPresenter> {
  public final CheckoutInjection.CheckoutModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  /**
   * Resolved on each get() call and passed as the third argument to the module method.
   */
  public final Provider<AddressRepository> addressRepositoryProvider;

  public CheckoutInjection_CheckoutModule_ProvidePickUpPointDeliveryPresenterFactory(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public PickupDeliveryPresenter get() {
    // Arguments are evaluated left to right, so a failing AddressRepository provider surfaces only
    // after the logger and dispatcher were already resolved.
    return providePickUpPointDeliveryPresenter(module, loggerProvider.get(), dispatcherProvider.get(), addressRepositoryProvider.get());
  }

  public static CheckoutInjection_CheckoutModule_ProvidePickUpPointDeliveryPresenterFactory create(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new CheckoutInjection_CheckoutModule_ProvidePickUpPointDeliveryPresenterFactory(module, loggerProvider, dispatcherProvider, addressRepositoryProvider);
  }

  public static PickupDeliveryPresenter providePickUpPointDeliveryPresenter(CheckoutInjection.CheckoutModule instance,
      AnalyticsLogger logger, Dispatcher dispatcher, AddressRepository addressRepository) {
    PickupDeliveryPresenter presenter = instance.providePickUpPointDeliveryPresenter(logger, dispatcher, addressRepository);
    // A NullPointerException here means the module returned null.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
