/*
 * Supplies CourierFormPresenter instances through the javax.inject Provider interface by handing
 * four resolved dependencies to CheckoutInjection.CheckoutModule. get() resolves an
 * AnalyticsLogger, Dispatcher, MobileAPI and Prefs from the stored providers. It forwards them to
 * the static provideCourierFormPresenter, which calls the module and checks the result for null.
 * The static create method and the constructor are interchangeable ways to wire the factory.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierFormPresenter;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvideCourierFormPresenterFactory implements Provider<CourierFormPresenter> {
  public final CheckoutInjection.CheckoutModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<MobileAPI> mobileApiProvider;

  public final Provider<Prefs> prefsProvider;

  public CheckoutInjection_CheckoutModule_ProvideCourierFormPresenterFactory(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<MobileAPI> mobileApiProvider,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.mobileApiProvider = mobileApiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CourierFormPresenter get() {
    // Each call re-resolves all four providers and calls the module again. Whether that yields a
    // fresh presenter or a shared one depends on the module and the providers, not on this class.
    return provideCourierFormPresenter(module, loggerProvider.get(), dispatcherProvider.get(), mobileApiProvider.get(), prefsProvider.get());
  }

  public static CheckoutInjection_CheckoutModule_ProvideCourierFormPresenterFactory create(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<MobileAPI> mobileApiProvider,
      Provider<Prefs> prefsProvider) {
    return new CheckoutInjection_CheckoutModule_ProvideCourierFormPresenterFactory(module, loggerProvider, dispatcherProvider, mobileApiProvider, prefsProvider);
  }

  /**
   * Static, so a caller that already holds the four dependencies can build the presenter without a
   * Provider. The arguments are forwarded unchanged in the order logger, dispatcher, mobileAPI,
   * prefs.
   */
  public static CourierFormPresenter provideCourierFormPresenter(CheckoutInjection.CheckoutModule instance,
      AnalyticsLogger logger, Dispatcher dispatcher, MobileAPI mobileAPI, Prefs prefs) {
    CourierFormPresenter presenter = instance.provideCourierFormPresenter(logger, dispatcher, mobileAPI, prefs);
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
