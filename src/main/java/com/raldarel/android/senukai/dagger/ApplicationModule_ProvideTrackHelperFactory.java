package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.utils.analytics.TrackHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.google.android.gms.analytics.Tracker;

/**
 * TrackHelper is built from whatever Tracker value trackerProvider supplies, so its behaviour
 * follows that value.
 */
public final class ApplicationModule_ProvideTrackHelperFactory implements Provider {
  public final ApplicationModule module;

  public final Provider<Tracker> trackerProvider;

  public ApplicationModule_ProvideTrackHelperFactory(
      ApplicationModule module, Provider<Tracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public TrackHelper get() {
    // The Tracker value is fetched again on every call, and the module method runs again each
    // time.
    return provideTrackHelper(module, trackerProvider.get());
  }

  public static ApplicationModule_ProvideTrackHelperFactory create(
      ApplicationModule module, Provider<Tracker> trackerProvider) {
    return new ApplicationModule_ProvideTrackHelperFactory(module, trackerProvider);
  }

  public static TrackHelper provideTrackHelper(ApplicationModule instance, Tracker tracker) {
    TrackHelper helper = instance.provideTrackHelper(tracker);
    Preconditions.checkNotNullFromProvides(helper);
    return helper;
  }
}
