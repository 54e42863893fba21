package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.infopanel.InfoPanelDisplayManager;

import ed.c_2;

import me.a_2;

/**
 * Reads all four providers again on every get() and builds a new InfoPanelDisplayManager through
 * the module each time.
 */
public final class ActivityModule_ProvideInfoPanelDisplayManagerFactory implements a_2 {
  public final ActivityModule module;

  public final a_2<Dispatcher> dispatcherProvider;

  public final a_2<Prefs> prefsProvider;

  public final a_2<AppRemoteConfig> configProvider;

  public final a_2<AnalyticsLogger> loggerProvider;

  public ActivityModule_ProvideInfoPanelDisplayManagerFactory(ActivityModule module,
      a_2<Dispatcher> dispatcherProvider, a_2<Prefs> prefsProvider,
      a_2<AppRemoteConfig> configProvider, a_2<AnalyticsLogger> loggerProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.prefsProvider = prefsProvider;
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public InfoPanelDisplayManager get() {
    // Argument order is dispatcher, prefs, config, logger, matching ActivityModule and not the
    // SmartNet factory; all four types differ, so a swap fails to compile.
    return provideInfoPanelDisplayManager(module, dispatcherProvider.get(), prefsProvider.get(),
        configProvider.get(), loggerProvider.get());
  }

  public static ActivityModule_ProvideInfoPanelDisplayManagerFactory create(
      ActivityModule module, a_2<Dispatcher> dispatcherProvider,
      a_2<Prefs> prefsProvider, a_2<AppRemoteConfig> configProvider,
      a_2<AnalyticsLogger> loggerProvider) {
    return new ActivityModule_ProvideInfoPanelDisplayManagerFactory(module, dispatcherProvider,
        prefsProvider, configProvider, loggerProvider);
  }

  /**
   * Static path for callers that already hold the resolved dependencies; the result goes through
   * c_2.d before it is returned.
   */
  public static InfoPanelDisplayManager provideInfoPanelDisplayManager(ActivityModule instance,
      Dispatcher dispatcher, Prefs prefs, AppRemoteConfig remoteConfig,
      AnalyticsLogger analyticsLogger) {
    InfoPanelDisplayManager manager =
        instance.provideInfoPanelDisplayManager(dispatcher, prefs, remoteConfig,
            analyticsLogger);
    c_2.d(manager);
    return manager;
  }
}
