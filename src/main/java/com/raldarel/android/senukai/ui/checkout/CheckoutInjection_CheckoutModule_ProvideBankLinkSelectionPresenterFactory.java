/*
 * Provider over CheckoutModule.provideBankLinkSelectionPresenter, whose only dependency is the
 * analytics logger. get() reads the logger provider and forwards to the static method.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.ui.checkout.payment.BankLinkSelectionPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvideBankLinkSelectionPresenterFactory implements Provider<BankLinkSelectionPresenter> {
  public final CheckoutInjection.CheckoutModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public CheckoutInjection_CheckoutModule_ProvideBankLinkSelectionPresenterFactory(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BankLinkSelectionPresenter get() {
    // The logger provider is read again on every call and a new presenter is built; this class
    // caches nothing.
    return provideBankLinkSelectionPresenter(module, loggerProvider.get());
  }

  public static CheckoutInjection_CheckoutModule_ProvideBankLinkSelectionPresenterFactory create(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider) {
    // Equivalent to calling the constructor directly.
    return new CheckoutInjection_CheckoutModule_ProvideBankLinkSelectionPresenterFactory(module, loggerProvider);
  }

  /**
   * Static form for callers that already hold a logger. The presenter goes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static BankLinkSelectionPresenter provideBankLinkSelectionPresenter(
      CheckoutInjection.CheckoutModule instance, AnalyticsLogger logger) {
    BankLinkSelectionPresenter presenter = instance.provideBankLinkSelectionPresenter(logger);
    // A null from the module ends in NullPointerException here.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
