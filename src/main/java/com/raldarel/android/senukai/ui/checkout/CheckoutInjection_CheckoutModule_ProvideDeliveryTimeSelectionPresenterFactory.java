/*
 * Supplies DeliveryTimeSelectionPresenter instances for the javax.inject Provider contract. The
 * presenter needs only an AnalyticsLogger, which get() resolves from its provider on every call
 * before asking CheckoutInjection.CheckoutModule to build the presenter.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.ui.checkout.shipping.DeliveryTimeSelectionPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvideDeliveryTimeSelectionPresenterFactory implements Provider<DeliveryTimeSelectionPresenter> {
  public final CheckoutInjection.CheckoutModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public CheckoutInjection_CheckoutModule_ProvideDeliveryTimeSelectionPresenterFactory(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DeliveryTimeSelectionPresenter get() {
    // The logger provider is consulted on every get(), so a provider that builds a new logger each
    // time gives each presenter its own logger.
    return provideDeliveryTimeSelectionPresenter(module, loggerProvider.get());
  }

  public static CheckoutInjection_CheckoutModule_ProvideDeliveryTimeSelectionPresenterFactory create(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider) {
    return new CheckoutInjection_CheckoutModule_ProvideDeliveryTimeSelectionPresenterFactory(module, loggerProvider);
  }

  public static DeliveryTimeSelectionPresenter provideDeliveryTimeSelectionPresenter(
      CheckoutInjection.CheckoutModule instance, AnalyticsLogger logger) {
    DeliveryTimeSelectionPresenter presenter = instance.provideDeliveryTimeSelectionPresenter(logger);
    // A null presenter from the module triggers NullPointerException here instead of being
    // returned.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
