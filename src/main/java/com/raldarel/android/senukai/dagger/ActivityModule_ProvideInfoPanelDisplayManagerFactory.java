/*
 * Dagger provider for InfoPanelDisplayManager. It holds the module and one Provider for each of
 * the four constructor dependencies. Each get() resolves all four and hands the values to the
 * static method, which calls the module and checks the result for null. The static method can also
 * be called directly when the values are already in hand, with no factory object.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.infopanel.InfoPanelDisplayManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideInfoPanelDisplayManagerFactory implements Provider<InfoPanelDisplayManager> {
  public final ActivityModule module;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<AppRemoteConfig> configProvider;

  /**
   * Providers are stored rather than resolved values, so dependencies are looked up only when
   * get() runs, not when the factory is created.
   */
  public final Provider<AnalyticsLogger> loggerProvider;

  public ActivityModule_ProvideInfoPanelDisplayManagerFactory(ActivityModule module,
      Provider<Dispatcher> dispatcherProvider, Provider<Prefs> prefsProvider,
      Provider<AppRemoteConfig> configProvider, Provider<AnalyticsLogger> loggerProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.prefsProvider = prefsProvider;
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public InfoPanelDisplayManager get() {
    // Each call resolves every dependency again, in the order dispatcher, prefs, config, logger.
    // Whether those are shared objects depends on each Provider. A provider that throws stops the
    // call before the module is reached.
    return provideInfoPanelDisplayManager(module, dispatcherProvider.get(), prefsProvider.get(),
        configProvider.get(), loggerProvider.get());
  }

  public static ActivityModule_ProvideInfoPanelDisplayManagerFactory create(
      ActivityModule module, Provider<Dispatcher> dispatcherProvider,
      Provider<Prefs> prefsProvider, Provider<AppRemoteConfig> configProvider,
      Provider<AnalyticsLogger> loggerProvider) {
    return new ActivityModule_ProvideInfoPanelDisplayManagerFactory(module, dispatcherProvider,
        prefsProvider, configProvider, loggerProvider);
  }

  /**
   * Static path for callers that already hold the resolved dependencies; the result goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static InfoPanelDisplayManager provideInfoPanelDisplayManager(ActivityModule instance,
      Dispatcher dispatcher, Prefs prefs, AppRemoteConfig remoteConfig,
      AnalyticsLogger analyticsLogger) {
    InfoPanelDisplayManager manager =
        instance.provideInfoPanelDisplayManager(dispatcher, prefs, remoteConfig,
            analyticsLogger);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
