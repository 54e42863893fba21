/*
 * Supplies ARPromoPresenter instances to Dagger by asking ARInjection.ARModule to build one from
 * an AnalyticsLogger, a Dispatcher and a FirebaseTracker. The three dependencies arrive as
 * Providers and are resolved again on every get(), so this factory keeps no instance of its own.
 * DaggerARInjection_Component wraps create() in DoubleCheck.provider, which keeps one presenter
 * per component.
 */
package com.raldarel.android.senukai.ui.ar;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ARInjection_ARModule_ProvideARPromoPresenterFactory implements Provider<ARPromoPresenter> {
  public final ARInjection.ARModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<FirebaseTracker> trackerProvider;

  public ARInjection_ARModule_ProvideARPromoPresenterFactory(ARInjection.ARModule module,
      Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<FirebaseTracker> trackerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ARPromoPresenter get() {
    return provideARPromoPresenter(module, loggerProvider.get(), dispatcherProvider.get(), trackerProvider.get());
  }

  public static ARInjection_ARModule_ProvideARPromoPresenterFactory create(ARInjection.ARModule module,
      Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<FirebaseTracker> trackerProvider) {
    return new ARInjection_ARModule_ProvideARPromoPresenterFactory(module, loggerProvider, dispatcherProvider, trackerProvider);
  }

  public static ARPromoPresenter provideARPromoPresenter(ARInjection.ARModule instance,
      AnalyticsLogger logger, Dispatcher dispatcher, FirebaseTracker tracker) {
    ARPromoPresenter presenter = instance.provideARPromoPresenter(logger, dispatcher, tracker);
    // The module method must not return null; checkNotNullFromProvides throws a
    // NullPointerException if it does, so null never reaches an injected field.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
