package com.raldarel.android.senukai.ui;

import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;

import dagger.MembersInjector;

import me.a_2;

/**
 * Fills the six package-private fields of SenukaiApplication from providers, so it must stay in
 * the same package.
 */
public final class SenukaiApplication_MembersInjector implements MembersInjector<SenukaiApplication> {
  public final a_2<Prefs> prefsProvider;

  public final a_2<FirebaseTracker> firebaseTrackerProvider;

  public final a_2<AppRemoteConfig> remoteConfigProvider;

  public final a_2<AnalyticsLogger> analyticsLoggerProvider;

  public final a_2<Features> featuresProvider;

  public final a_2<AppRemoteConfig> appRemoteConfigProvider;

  public SenukaiApplication_MembersInjector(a_2<Prefs> prefsProvider,
      a_2<FirebaseTracker> firebaseTrackerProvider,
      a_2<AppRemoteConfig> remoteConfigProvider,
      a_2<AnalyticsLogger> analyticsLoggerProvider,
      a_2<Features> featuresProvider,
      a_2<AppRemoteConfig> appRemoteConfigProvider) {
    this.prefsProvider = prefsProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.featuresProvider = featuresProvider;
    this.appRemoteConfigProvider = appRemoteConfigProvider;
  }

  @Override
  public void injectMembers(SenukaiApplication instance) {
    // Each provider's get() is called once per injection, in this fixed order.
    injectPrefs(instance, prefsProvider.get());
    injectFirebaseTracker(instance, firebaseTrackerProvider.get());
    // remoteConfig and appRemoteConfig come from separate providers. Whether they hold the same
    // instance depends on the component's bindings.
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectFeatures(instance, featuresProvider.get());
    injectAppRemoteConfig(instance, appRemoteConfigProvider.get());
  }

  /**
   * The argument order must match the constructor. The two AppRemoteConfig providers share a type,
   * so swapping them still compiles.
   */
  public static MembersInjector<SenukaiApplication> create(a_2<Prefs> prefsProvider,
      a_2<FirebaseTracker> firebaseTrackerProvider,
      a_2<AppRemoteConfig> remoteConfigProvider,
      a_2<AnalyticsLogger> analyticsLoggerProvider,
      a_2<Features> featuresProvider, a_2<AppRemoteConfig> appRemoteConfigProvider) {
    return new SenukaiApplication_MembersInjector(prefsProvider, firebaseTrackerProvider, remoteConfigProvider, analyticsLoggerProvider, featuresProvider, appRemoteConfigProvider);
  }

  /**
   * These static setters assign fields directly and do no null checks.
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
