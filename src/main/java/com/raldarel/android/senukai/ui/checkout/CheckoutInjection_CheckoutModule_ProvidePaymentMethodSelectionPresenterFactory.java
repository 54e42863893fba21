/*
 * Supplies PaymentMethodSelectionPresenter instances through javax.inject.Provider, delegating
 * construction to CheckoutInjection.CheckoutModule. The factory holds the module plus logger and
 * dispatcher providers, and get() resolves both. The static providePaymentMethodSelectionPresenter
 * then calls the module and verifies the result is non-null before returning it.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.ui.checkout.payment.PaymentMethodSelectionPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvidePaymentMethodSelectionPresenterFactory implements Provider<PaymentMethodSelectionPresenter> {
  /**
   * Held as a plain reference, not a Provider, so the same module instance serves every get()
   * call.
   */
  public final CheckoutInjection.CheckoutModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public CheckoutInjection_CheckoutModule_ProvidePaymentMethodSelectionPresenterFactory(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PaymentMethodSelectionPresenter get() {
    return providePaymentMethodSelectionPresenter(module, loggerProvider.get(), dispatcherProvider.get());
  }

  public static CheckoutInjection_CheckoutModule_ProvidePaymentMethodSelectionPresenterFactory create(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new CheckoutInjection_CheckoutModule_ProvidePaymentMethodSelectionPresenterFactory(module, loggerProvider, dispatcherProvider);
  }

  /**
   * Usable without a factory instance when the logger and dispatcher are already resolved. A null
   * module argument fails with NullPointerException at the module call.
   */
  public static PaymentMethodSelectionPresenter providePaymentMethodSelectionPresenter(
      CheckoutInjection.CheckoutModule instance, AnalyticsLogger logger, Dispatcher dispatcher) {
    PaymentMethodSelectionPresenter presenter = instance.providePaymentMethodSelectionPresenter(logger, dispatcher);
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
