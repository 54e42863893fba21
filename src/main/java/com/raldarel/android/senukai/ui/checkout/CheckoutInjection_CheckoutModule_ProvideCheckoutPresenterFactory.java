/*
 * Provider over CheckoutModule.provideCheckoutPresenter, the presenter with the most dependencies
 * in that module. The factory holds the module and six providers. get() resolves all six and calls
 * the static method, which invokes the module and rejects a null result. A change to the module
 * method's parameter list has to be mirrored in the fields, the constructor, create and the static
 * method, since each spells out the same order.
 */
package com.raldarel.android.senukai.ui.checkout;

import banklink.BanklinkClient;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvideCheckoutPresenterFactory implements Provider<CheckoutPresenter> {
  public final CheckoutInjection.CheckoutModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<MobileAPI> mobileAPIProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<RetryUnauthorized> retryUnauthorizedProvider;

  /**
   * Supplies the BanklinkClient, which no other presenter in the module takes.
   */
  public final Provider<BanklinkClient> banklinkClientProvider;

  public CheckoutInjection_CheckoutModule_ProvideCheckoutPresenterFactory(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<MobileAPI> mobileAPIProvider,
      Provider<Prefs> prefsProvider, Provider<RetryUnauthorized> retryUnauthorizedProvider,
      Provider<BanklinkClient> banklinkClientProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.mobileAPIProvider = mobileAPIProvider;
    this.prefsProvider = prefsProvider;
    this.retryUnauthorizedProvider = retryUnauthorizedProvider;
    this.banklinkClientProvider = banklinkClientProvider;
  }

  @Override
  public CheckoutPresenter get() {
    // Each call reads all six providers left to right and builds a fresh presenter. Any sharing
    // under @PerActivity depends on whatever wraps this Provider.
    return provideCheckoutPresenter(module, loggerProvider.get(), dispatcherProvider.get(), mobileAPIProvider.get(), prefsProvider.get(), retryUnauthorizedProvider.get(), banklinkClientProvider.get());
  }

  public static CheckoutInjection_CheckoutModule_ProvideCheckoutPresenterFactory create(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<MobileAPI> mobileAPIProvider,
      Provider<Prefs> prefsProvider, Provider<RetryUnauthorized> retryUnauthorizedProvider,
      Provider<BanklinkClient> banklinkClientProvider) {
    // Equivalent to the constructor. Every argument type is distinct, so a misordered call fails
    // to compile.
    return new CheckoutInjection_CheckoutModule_ProvideCheckoutPresenterFactory(module, loggerProvider, dispatcherProvider, mobileAPIProvider, prefsProvider, retryUnauthorizedProvider, banklinkClientProvider);
  }

  /**
   * Static form for callers that already hold the six values. The order must match
   * CheckoutModule.provideCheckoutPresenter: logger, dispatcher, API, prefs, retry handler, bank
   * link client. The result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static CheckoutPresenter provideCheckoutPresenter(
      CheckoutInjection.CheckoutModule instance, AnalyticsLogger logger, Dispatcher dispatcher,
      MobileAPI mobileAPI, Prefs prefs, RetryUnauthorized retryUnauthorized,
      BanklinkClient banklinkClient) {
    CheckoutPresenter presenter = instance.provideCheckoutPresenter(logger, dispatcher, mobileAPI, prefs, retryUnauthorized, banklinkClient);
    // A null from the module method surfaces here as NullPointerException instead of being handed
    // to a caller.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
