/*
 * Supplies ParcelTerminalSelectionPresenter instances for the javax.inject Provider contract. Each
 * get() resolves an AnalyticsLogger, Dispatcher, MobileAPI, Prefs and RetryUnauthorized from its
 * stored providers, in that order. It passes them, with CheckoutInjection.CheckoutModule, to the
 * static provideParcelTerminalSelectionPresenter, which calls the module, rejects a null result
 * and returns the presenter. Nothing is resolved at construction, so every provider is queried
 * lazily on each get().
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionPresenter;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvideParcelTerminalSelectionPresenterFactory implements Provider<ParcelTerminalSelectionPresenter> {
  public final CheckoutInjection.CheckoutModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<MobileAPI> mobileApiProvider;

  public final Provider<Prefs> prefsProvider;

  /**
   * Source of the RetryUnauthorized passed to the module. Like the other providers, it is queried
   * once per get() call.
   */
  public final Provider<RetryUnauthorized> retryUnauthorizedProvider;

  public CheckoutInjection_CheckoutModule_ProvideParcelTerminalSelectionPresenterFactory(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<MobileAPI> mobileApiProvider,
      Provider<Prefs> prefsProvider, Provider<RetryUnauthorized> retryUnauthorizedProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.mobileApiProvider = mobileApiProvider;
    this.prefsProvider = prefsProvider;
    this.retryUnauthorizedProvider = retryUnauthorizedProvider;
  }

  @Override
  public ParcelTerminalSelectionPresenter get() {
    // The five providers are queried in argument order. If, say, the MobileAPI provider throws,
    // the logger and dispatcher have already been resolved but Prefs and RetryUnauthorized have
    // not, and no presenter is created.
    return provideParcelTerminalSelectionPresenter(module, loggerProvider.get(), dispatcherProvider.get(), mobileApiProvider.get(), prefsProvider.get(), retryUnauthorizedProvider.get());
  }

  public static CheckoutInjection_CheckoutModule_ProvideParcelTerminalSelectionPresenterFactory create(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<MobileAPI> mobileApiProvider,
      Provider<Prefs> prefsProvider, Provider<RetryUnauthorized> retryUnauthorizedProvider) {
    return new CheckoutInjection_CheckoutModule_ProvideParcelTerminalSelectionPresenterFactory(module, loggerProvider, dispatcherProvider, mobileApiProvider, prefsProvider, retryUnauthorizedProvider);
  }

  public static ParcelTerminalSelectionPresenter provideParcelTerminalSelectionPresenter(
      CheckoutInjection.CheckoutModule instance, AnalyticsLogger logger, Dispatcher dispatcher, MobileAPI mobileAPI,
      Prefs prefs, RetryUnauthorized retryUnauthorized) {
    ParcelTerminalSelectionPresenter presenter = instance.provideParcelTerminalSelectionPresenter(logger, dispatcher, mobileAPI, prefs, retryUnauthorized);
    // Stops a null presenter from leaving this factory by throwing NullPointerException.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
