/*
 * Supplies PaymentInfoFormPresenter instances for the javax.inject Provider contract by calling
 * CheckoutInjection.CheckoutModule with an AnalyticsLogger and a Dispatcher. get() resolves both
 * from the providers stored at construction. It routes them through the static
 * providePaymentInfoFormPresenter, which performs the module call and the null check.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.ui.checkout.payment.PaymentInfoFormPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvidePaymentInfoFormPresenterFactory implements Provider<PaymentInfoFormPresenter> {
  public final CheckoutInjection.CheckoutModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public CheckoutInjection_CheckoutModule_ProvidePaymentInfoFormPresenterFactory(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PaymentInfoFormPresenter get() {
    // Every call asks the module again, so this factory keeps no presenter between calls. Any
    // reuse depends on what the module returns.
    return providePaymentInfoFormPresenter(module, loggerProvider.get(), dispatcherProvider.get());
  }

  public static CheckoutInjection_CheckoutModule_ProvidePaymentInfoFormPresenterFactory create(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new CheckoutInjection_CheckoutModule_ProvidePaymentInfoFormPresenterFactory(module, loggerProvider, dispatcherProvider);
  }

  public static PaymentInfoFormPresenter providePaymentInfoFormPresenter(CheckoutInjection.CheckoutModule instance,
      AnalyticsLogger logger, Dispatcher dispatcher) {
    PaymentInfoFormPresenter presenter = instance.providePaymentInfoFormPresenter(logger, dispatcher);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
