/*
 * Dagger provider for SmartNetBannerPresenter, built like the info-panel factory. It keeps the
 * module plus four dependency Providers, and each get() resolves them and passes the values
 * through the static method. That method asks the module for the presenter and rejects null with
 * checkNotNullFromProvides.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBannerPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSmartNetBannerPresenterFactory implements Provider<SmartNetBannerPresenter> {
  public final ActivityModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Prefs> prefsProvider;

  /**
   * Like the other three providers, this one is resolved only inside get(), so creating the
   * factory does not force the remote config into existence.
   */
  public final Provider<AppRemoteConfig> configProvider;

  public ActivityModule_ProvideSmartNetBannerPresenterFactory(ActivityModule module,
      Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<Prefs> prefsProvider, Provider<AppRemoteConfig> configProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.prefsProvider = prefsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SmartNetBannerPresenter get() {
    // The argument order here is logger, dispatcher, prefs, config, matching
    // ActivityModule.provideSmartNetBannerPresenter. It differs from the info-panel factory's
    // order, so each factory must be kept in step with its own module method when parameters
    // change.
    return provideSmartNetBannerPresenter(module, loggerProvider.get(), dispatcherProvider.get(),
        prefsProvider.get(), configProvider.get());
  }

  public static ActivityModule_ProvideSmartNetBannerPresenterFactory create(ActivityModule module,
      Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<Prefs> prefsProvider, Provider<AppRemoteConfig> configProvider) {
    return new ActivityModule_ProvideSmartNetBannerPresenterFactory(module, loggerProvider,
        dispatcherProvider, prefsProvider, configProvider);
  }

  /**
   * Static path for callers that already hold the resolved dependencies; the result goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static SmartNetBannerPresenter provideSmartNetBannerPresenter(ActivityModule instance,
      AnalyticsLogger analyticsLogger, Dispatcher dispatcher, Prefs prefs,
      AppRemoteConfig remoteConfig) {
    SmartNetBannerPresenter presenter =
        instance.provideSmartNetBannerPresenter(analyticsLogger, dispatcher, prefs, remoteConfig);
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
