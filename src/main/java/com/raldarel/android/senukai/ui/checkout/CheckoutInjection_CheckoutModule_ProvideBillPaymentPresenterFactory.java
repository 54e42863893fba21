/*
 * Provider over CheckoutModule.provideBillPaymentPresenter. It keeps the module and four
 * dependency providers. get() resolves them and hands the values to the static method, which
 * builds the presenter and rejects null.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.ui.checkout.payment.BillPaymentPresenter;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvideBillPaymentPresenterFactory implements Provider<BillPaymentPresenter> {
  public final CheckoutInjection.CheckoutModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  /**
   * The Features and AddressRepository providers feed the two inputs this presenter has beyond
   * logger and dispatcher.
   */
  public final Provider<Features> featuresProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public CheckoutInjection_CheckoutModule_ProvideBillPaymentPresenterFactory(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<Features> featuresProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.featuresProvider = featuresProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public BillPaymentPresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in the order logger,
    // dispatcher, features, repository, once each per call. No result is kept between calls, so
    // each call yields a new presenter from the module.
    return provideBillPaymentPresenter(module, loggerProvider.get(), dispatcherProvider.get(), featuresProvider.get(), addressRepositoryProvider.get());
  }

  public static CheckoutInjection_CheckoutModule_ProvideBillPaymentPresenterFactory create(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<Features> featuresProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    // Same as the constructor; each argument lands in the field of the same name.
    return new CheckoutInjection_CheckoutModule_ProvideBillPaymentPresenterFactory(module, loggerProvider, dispatcherProvider, featuresProvider, addressRepositoryProvider);
  }

  /**
   * Static form taking ready values in the same order as
   * CheckoutModule.provideBillPaymentPresenter. The result passes through Preconditions.checkNotNullFromProvides before
   * it is returned.
   */
  public static BillPaymentPresenter provideBillPaymentPresenter(
      CheckoutInjection.CheckoutModule instance, AnalyticsLogger logger, Dispatcher dispatcher,
      Features features, AddressRepository addressRepository) {
    BillPaymentPresenter presenter = instance.provideBillPaymentPresenter(logger, dispatcher, features, addressRepository);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
