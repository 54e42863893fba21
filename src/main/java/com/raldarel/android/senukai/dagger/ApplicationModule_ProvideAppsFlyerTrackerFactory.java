/*
 * Dagger Provider for AppsFlyerTracker: get() calls the module's provideAppsFlyerTracker through
 * the static helper, which fails fast if the module returns null.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.utils.analytics.AppsFlyerTracker;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppsFlyerTrackerFactory
    implements Provider<AppsFlyerTracker> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideAppsFlyerTrackerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerTracker get() {
    return provideAppsFlyerTracker(module);
  }

  public static ApplicationModule_ProvideAppsFlyerTrackerFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideAppsFlyerTrackerFactory(module);
  }

  public static AppsFlyerTracker provideAppsFlyerTracker(ApplicationModule instance) {
    AppsFlyerTracker tracker = instance.provideAppsFlyerTracker();
    // Throws a NullPointerException naming the @Provides method if the module returned no tracker.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
