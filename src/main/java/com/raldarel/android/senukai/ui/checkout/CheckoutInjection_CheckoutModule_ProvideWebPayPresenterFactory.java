/*
 * Creates WebPayPresenter instances for Dagger from CheckoutInjection.CheckoutModule. It takes the
 * same inputs as the container presenter factory: the module, plus providers for AnalyticsLogger
 * and Dispatcher. get() resolves those providers on each call and goes through the static provide
 * method. That method delegates to the module and throws if it receives null.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.ui.checkout.payment.WebPayPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvideWebPayPresenterFactory implements Provider<WebPayPresenter> {
  public final CheckoutInjection.CheckoutModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public CheckoutInjection_CheckoutModule_ProvideWebPayPresenterFactory(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WebPayPresenter get() {
    // Each call resolves the logger and dispatcher anew; whether they are shared is up to their
    // providers.
    return provideWebPayPresenter(module, loggerProvider.get(), dispatcherProvider.get());
  }

  public static CheckoutInjection_CheckoutModule_ProvideWebPayPresenterFactory create(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new CheckoutInjection_CheckoutModule_ProvideWebPayPresenterFactory(module, loggerProvider, dispatcherProvider);
  }

  public static WebPayPresenter provideWebPayPresenter(CheckoutInjection.CheckoutModule instance,
      AnalyticsLogger logger, Dispatcher dispatcher) {
    WebPayPresenter presenter = instance.provideWebPayPresenter(logger, dispatcher);
    // Dagger rejects a null WebPayPresenter with a NullPointerException instead of passing it on.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
