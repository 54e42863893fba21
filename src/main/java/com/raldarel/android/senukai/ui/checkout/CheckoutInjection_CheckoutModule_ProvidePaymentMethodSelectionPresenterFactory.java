package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.ui.checkout.payment.PaymentMethodSelectionPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

/**
 * Payment method selection presenter factory, bound to one module, one logger provider and one
 * dispatcher provider.
 */
public final class CheckoutInjection_CheckoutModule_ProvidePaymentMethodSelectionPresenterFactory implements me.a_2 {
  public final CheckoutInjection.CheckoutModule module;

  public final me.a_2<AnalyticsLogger> loggerProvider;

  public final me.a_2<Dispatcher> dispatcherProvider;

  public CheckoutInjection_CheckoutModule_ProvidePaymentMethodSelectionPresenterFactory(
      CheckoutInjection.CheckoutModule module, me.a_2<AnalyticsLogger> loggerProvider,
      me.a_2<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PaymentMethodSelectionPresenter get() {
    // The logger is fetched before the dispatcher. If either fails, the module is never called.
    return providePaymentMethodSelectionPresenter(module, loggerProvider.get(), dispatcherProvider.get());
  }

  public static CheckoutInjection_CheckoutModule_ProvidePaymentMethodSelectionPresenterFactory create(
      CheckoutInjection.CheckoutModule module, me.a_2<AnalyticsLogger> loggerProvider,
      me.a_2<Dispatcher> dispatcherProvider) {
    return new CheckoutInjection_CheckoutModule_ProvidePaymentMethodSelectionPresenterFactory(module, loggerProvider, dispatcherProvider);
  }

  /**
   * Static entry point for callers with resolved dependencies. A null module throws a
   * NullPointerException.
   */
  public static PaymentMethodSelectionPresenter providePaymentMethodSelectionPresenter(
      CheckoutInjection.CheckoutModule instance, AnalyticsLogger logger, Dispatcher dispatcher) {
    PaymentMethodSelectionPresenter presenter = instance.providePaymentMethodSelectionPresenter(logger, dispatcher);
    ed.c_2.d(presenter);
    return presenter;
  }
}
