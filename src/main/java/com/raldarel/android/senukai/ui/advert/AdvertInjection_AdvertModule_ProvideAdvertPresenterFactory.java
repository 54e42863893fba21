/*
 * Supplies an AdvertPresenter for dependency injection through the advert module. The factory
 * holds four providers, for the analytics logger, dispatcher, mobile API and Firebase tracker. On
 * each get it resolves all four in that order and passes them to the static provide method. That
 * method asks the module for the presenter and checks through Dagger's Preconditions that the
 * result is not null, so callers never receive null from it.
 */
package com.raldarel.android.senukai.ui.advert;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdvertInjection_AdvertModule_ProvideAdvertPresenterFactory implements Provider<AdvertPresenter> {
  public final AdvertInjection.AdvertModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<MobileAPI> apiProvider;

  public final Provider<FirebaseTracker> trackerProvider;

  public AdvertInjection_AdvertModule_ProvideAdvertPresenterFactory(AdvertInjection.AdvertModule module,
      Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<MobileAPI> apiProvider, Provider<FirebaseTracker> trackerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.apiProvider = apiProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AdvertPresenter get() {
    // Each call resolves the providers again; whether the same instances come back depends on how
    // those providers are scoped.
    return provideAdvertPresenter(module, loggerProvider.get(), dispatcherProvider.get(), apiProvider.get(), trackerProvider.get());
  }

  public static AdvertInjection_AdvertModule_ProvideAdvertPresenterFactory create(
      AdvertInjection.AdvertModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<MobileAPI> apiProvider,
      Provider<FirebaseTracker> trackerProvider) {
    return new AdvertInjection_AdvertModule_ProvideAdvertPresenterFactory(module, loggerProvider, dispatcherProvider, apiProvider, trackerProvider);
  }

  /**
   * The argument order must match the module method: analytics, dispatcher, API, then tracker.
   */
  public static AdvertPresenter provideAdvertPresenter(AdvertInjection.AdvertModule instance,
      AnalyticsLogger analytics, Dispatcher dispatcher, MobileAPI mobileAPI,
      FirebaseTracker firebaseTracker) {
    AdvertPresenter presenter = instance.provideAdvertPresenter(analytics, dispatcher, mobileAPI, firebaseTracker);
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
