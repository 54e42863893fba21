package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.ui.checkout.payment.PaymentInfoFormPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

/**
 * Payment info form presenter factory. It takes the same logger and dispatcher pair as the payment
 * method selection factory.
 */
public final class CheckoutInjection_CheckoutModule_ProvidePaymentInfoFormPresenterFactory implements me.a_2 {
  public final CheckoutInjection.CheckoutModule module;

  public final me.a_2<AnalyticsLogger> loggerProvider;

  public final me.a_2<Dispatcher> dispatcherProvider;

  public CheckoutInjection_CheckoutModule_ProvidePaymentInfoFormPresenterFactory(
      CheckoutInjection.CheckoutModule module, me.a_2<AnalyticsLogger> loggerProvider,
      me.a_2<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PaymentInfoFormPresenter get() {
    // Every call builds through the module again. Keeping a single presenter is up to the caller
    // or the module.
    return providePaymentInfoFormPresenter(module, loggerProvider.get(), dispatcherProvider.get());
  }

  public static CheckoutInjection_CheckoutModule_ProvidePaymentInfoFormPresenterFactory create(
      CheckoutInjection.CheckoutModule module, me.a_2<AnalyticsLogger> loggerProvider,
      me.a_2<Dispatcher> dispatcherProvider) {
    return new CheckoutInjection_CheckoutModule_ProvidePaymentInfoFormPresenterFactory(module, loggerProvider, dispatcherProvider);
  }

  public static PaymentInfoFormPresenter providePaymentInfoFormPresenter(CheckoutInjection.CheckoutModule instance,
      AnalyticsLogger logger, Dispatcher dispatcher) {
    PaymentInfoFormPresenter presenter = instance.providePaymentInfoFormPresenter(logger, dispatcher);
    ed.c_2.d(presenter);
    return presenter;
  }
}
