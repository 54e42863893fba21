/*
 * Provides a WebPayContainerPresenter to Dagger. get() takes a fresh AnalyticsLogger and
 * Dispatcher from the stored providers and passes them to the static provide method. That method
 * calls the module's provideWebPayContainerPresenter and checks the result is not null. Instances
 * are not cached, so repeated get() calls return whatever the module creates each time.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.ui.checkout.payment.WebPayContainerPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvideWebPayContainerPresenterFactory implements Provider<WebPayContainerPresenter> {
  public final CheckoutInjection.CheckoutModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public CheckoutInjection_CheckoutModule_ProvideWebPayContainerPresenterFactory(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WebPayContainerPresenter get() {
    // Both providers are queried at this point rather than in the constructor, so their own
    // scoping applies on every request.
    return provideWebPayContainerPresenter(module, loggerProvider.get(), dispatcherProvider.get());
  }

  public static CheckoutInjection_CheckoutModule_ProvideWebPayContainerPresenterFactory create(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new CheckoutInjection_CheckoutModule_ProvideWebPayContainerPresenterFactory(module, loggerProvider, dispatcherProvider);
  }

  public static WebPayContainerPresenter provideWebPayContainerPresenter(
      CheckoutInjection.CheckoutModule instance, AnalyticsLogger logger, Dispatcher dispatcher) {
    // All construction logic lives in the module; this factory only supplies its arguments.
    WebPayContainerPresenter presenter = instance.provideWebPayContainerPresenter(logger, dispatcher);
    // Dagger throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
