package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBannerPresenter;

import ed.c_2;

import me.a_2;

/**
 * Reads all four providers again on every get() and builds a new SmartNetBannerPresenter through
 * the module each time.
 */
public final class ActivityModule_ProvideSmartNetBannerPresenterFactory implements a_2 {
  public final ActivityModule module;

  public final a_2<AnalyticsLogger> loggerProvider;

  public final a_2<Dispatcher> dispatcherProvider;

  public final a_2<Prefs> prefsProvider;

  public final a_2<AppRemoteConfig> configProvider;

  public ActivityModule_ProvideSmartNetBannerPresenterFactory(ActivityModule module,
      a_2<AnalyticsLogger> loggerProvider, a_2<Dispatcher> dispatcherProvider,
      a_2<Prefs> prefsProvider, a_2<AppRemoteConfig> configProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.prefsProvider = prefsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SmartNetBannerPresenter get() {
    // Argument order is logger, dispatcher, prefs, config, matching ActivityModule and not the
    // InfoPanel factory; all four types differ, so a swap fails to compile.
    return provideSmartNetBannerPresenter(module, loggerProvider.get(), dispatcherProvider.get(),
        prefsProvider.get(), configProvider.get());
  }

  public static ActivityModule_ProvideSmartNetBannerPresenterFactory create(ActivityModule module,
      a_2<AnalyticsLogger> loggerProvider, a_2<Dispatcher> dispatcherProvider,
      a_2<Prefs> prefsProvider, a_2<AppRemoteConfig> configProvider) {
    return new ActivityModule_ProvideSmartNetBannerPresenterFactory(module, loggerProvider,
        dispatcherProvider, prefsProvider, configProvider);
  }

  /**
   * Static path for callers that already hold the resolved dependencies; the result goes through
   * c_2.d before it is returned.
   */
  public static SmartNetBannerPresenter provideSmartNetBannerPresenter(ActivityModule instance,
      AnalyticsLogger analyticsLogger, Dispatcher dispatcher, Prefs prefs,
      AppRemoteConfig remoteConfig) {
    SmartNetBannerPresenter presenter =
        instance.provideSmartNetBannerPresenter(analyticsLogger, dispatcher, prefs, remoteConfig);
    c_2.d(presenter);
    return presenter;
  }
}
