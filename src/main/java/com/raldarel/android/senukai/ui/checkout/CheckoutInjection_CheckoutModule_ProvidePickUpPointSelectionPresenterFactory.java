/*
 * Supplies PickUpPointSelectionPresenter instances for the javax.inject Provider contract,
 * constructed by CheckoutInjection.CheckoutModule. Unlike the parcel terminal selection factory,
 * it takes no Dispatcher. get() resolves an AnalyticsLogger, MobileAPI, Prefs and
 * RetryUnauthorized, in that order, and passes them with the module to the static
 * providePickUpPointSelectionPresenter. That method calls the module and rejects a null result
 * before returning it.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionPresenter;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvidePickUpPointSelectionPresenterFactory implements Provider<PickUpPointSelectionPresenter> {
  public final CheckoutInjection.CheckoutModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<MobileAPI> mobileApiProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<RetryUnauthorized> retryUnauthorizedProvider;

  /**
   * Only stores the module and four providers. Nothing is validated or resolved until get().
   */
  public CheckoutInjection_CheckoutModule_ProvidePickUpPointSelectionPresenterFactory(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<MobileAPI> mobileApiProvider, Provider<Prefs> prefsProvider,
      Provider<RetryUnauthorized> retryUnauthorizedProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.mobileApiProvider = mobileApiProvider;
    this.prefsProvider = prefsProvider;
    this.retryUnauthorizedProvider = retryUnauthorizedProvider;
  }

  @Override
  public PickUpPointSelectionPresenter get() {
    // Each call re-queries all four providers and the module, so the factory keeps no presenter of
    // its own between calls.
    return providePickUpPointSelectionPresenter(module, loggerProvider.get(), mobileApiProvider.get(), prefsProvider.get(), retryUnauthorizedProvider.get());
  }

  public static CheckoutInjection_CheckoutModule_ProvidePickUpPointSelectionPresenterFactory create(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<MobileAPI> mobileApiProvider, Provider<Prefs> prefsProvider,
      Provider<RetryUnauthorized> retryUnauthorizedProvider) {
    return new CheckoutInjection_CheckoutModule_ProvidePickUpPointSelectionPresenterFactory(module, loggerProvider, mobileApiProvider, prefsProvider, retryUnauthorizedProvider);
  }

  public static PickUpPointSelectionPresenter providePickUpPointSelectionPresenter(
      CheckoutInjection.CheckoutModule instance, AnalyticsLogger logger, MobileAPI mobileAPI, Prefs prefs,
      RetryUnauthorized retryUnauthorized) {
    PickUpPointSelectionPresenter presenter = instance.providePickUpPointSelectionPresenter(logger, mobileAPI, prefs, retryUnauthorized);
    // Dagger's check throws NullPointerException when the module returns null, so get() either
    // returns a presenter or throws.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
