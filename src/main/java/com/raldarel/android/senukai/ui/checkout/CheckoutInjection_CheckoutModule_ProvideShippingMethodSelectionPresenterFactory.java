/*
 * Supplies a ShippingMethodSelectionPresenter to Dagger by delegating to
 * CheckoutInjection.CheckoutModule. The module and two providers are fixed when the factory is
 * built. Each get() asks the AnalyticsLogger and Dispatcher providers for an instance and passes
 * them, with the module, to the static provide method. That method calls the module and rejects a
 * null presenter. Nothing is cached, so every get() returns whatever the module builds on that
 * call.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.ui.checkout.shipping.ShippingMethodSelectionPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvideShippingMethodSelectionPresenterFactory implements Provider<ShippingMethodSelectionPresenter> {
  public final CheckoutInjection.CheckoutModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public CheckoutInjection_CheckoutModule_ProvideShippingMethodSelectionPresenterFactory(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    // The providers are stored unresolved, so building the factory does not yet create a logger or
    // dispatcher.
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ShippingMethodSelectionPresenter get() {
    // The dependencies are fetched on each call, so their scoping is decided by the providers, not
    // by this factory.
    return provideShippingMethodSelectionPresenter(module, loggerProvider.get(), dispatcherProvider.get());
  }

  public static CheckoutInjection_CheckoutModule_ProvideShippingMethodSelectionPresenterFactory create(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new CheckoutInjection_CheckoutModule_ProvideShippingMethodSelectionPresenterFactory(module, loggerProvider, dispatcherProvider);
  }

  public static ShippingMethodSelectionPresenter provideShippingMethodSelectionPresenter(
      CheckoutInjection.CheckoutModule instance, AnalyticsLogger logger, Dispatcher dispatcher) {
    ShippingMethodSelectionPresenter presenter = instance.provideShippingMethodSelectionPresenter(logger, dispatcher);
    // Dagger throws a NullPointerException here if the module method returns null.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
