/*
 * Fills SenukaiApplication's fields for Dagger. It keeps one javax.inject.Provider per injectable
 * field; injectMembers calls get on each provider and stores the result directly in the
 * application's package-private fields through static helpers. Each call asks every provider
 * again, so whether a new or a shared object arrives depends on how each binding is scoped. Fields
 * are filled in a fixed order, prefs first and appRemoteConfig last, with no check for null
 * values.
 */
package com.raldarel.android.senukai.ui;

import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SenukaiApplication_MembersInjector implements MembersInjector<SenukaiApplication> {
  public final Provider<Prefs> prefsProvider;

  public final Provider<FirebaseTracker> firebaseTrackerProvider;

  /**
   * remoteConfigProvider and appRemoteConfigProvider supply the same type to two different fields.
   * Swapping them in the constructor or in create would fill each field from the other provider.
   */
  public final Provider<AppRemoteConfig> remoteConfigProvider;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Features> featuresProvider;

  public final Provider<AppRemoteConfig> appRemoteConfigProvider;

  public SenukaiApplication_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<AppRemoteConfig> remoteConfigProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Features> featuresProvider,
      Provider<AppRemoteConfig> appRemoteConfigProvider) {
    this.prefsProvider = prefsProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.featuresProvider = featuresProvider;
    this.appRemoteConfigProvider = appRemoteConfigProvider;
  }

  @Override
  public void injectMembers(SenukaiApplication instance) {
    injectPrefs(instance, prefsProvider.get());
    injectFirebaseTracker(instance, firebaseTrackerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectFeatures(instance, featuresProvider.get());
    injectAppRemoteConfig(instance, appRemoteConfigProvider.get());
  }

  /**
   * Takes the same parameter order as the constructor. The two AppRemoteConfig parameters must
   * stay in this order, since their identical types cannot catch a swap.
   */
  public static MembersInjector<SenukaiApplication> create(Provider<Prefs> prefsProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<AppRemoteConfig> remoteConfigProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Features> featuresProvider, Provider<AppRemoteConfig> appRemoteConfigProvider) {
    return new SenukaiApplication_MembersInjector(prefsProvider, firebaseTrackerProvider, remoteConfigProvider, analyticsLoggerProvider, featuresProvider, appRemoteConfigProvider);
  }

  /**
   * The static helpers each write one field, so a single dependency can be set alone;
   * injectMembers calls all six.
   */
  public static void injectAnalyticsLogger(SenukaiApplication instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectAppRemoteConfig(SenukaiApplication instance,
      AppRemoteConfig appRemoteConfig) {
    instance.appRemoteConfig = appRemoteConfig;
  }

  public static void injectFeatures(SenukaiApplication instance, Features features) {
    instance.features = features;
  }

  public static void injectFirebaseTracker(SenukaiApplication instance,
      FirebaseTracker firebaseTracker) {
    instance.firebaseTracker = firebaseTracker;
  }

  public static void injectPrefs(SenukaiApplication instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectRemoteConfig(SenukaiApplication instance,
      AppRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
