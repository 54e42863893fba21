package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.utils.analytics.TrackHelper;

import ed.c_2;

import me.a_2;

import n3.i_2;

/**
 * TrackHelper is built from whatever i_2 value trackerProvider supplies, so its behaviour follows
 * that value.
 */
public final class ApplicationModule_ProvideTrackHelperFactory implements a_2 {
  public final ApplicationModule module;

  public final a_2<i_2> trackerProvider;

  public ApplicationModule_ProvideTrackHelperFactory(
      ApplicationModule module, a_2<i_2> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public TrackHelper get() {
    // The i_2 value is fetched again on every call, and the module method runs again each time.
    return provideTrackHelper(module, trackerProvider.get());
  }

  public static ApplicationModule_ProvideTrackHelperFactory create(
      ApplicationModule module, a_2<i_2> trackerProvider) {
    return new ApplicationModule_ProvideTrackHelperFactory(module, trackerProvider);
  }

  public static TrackHelper provideTrackHelper(ApplicationModule instance, i_2 tracker) {
    TrackHelper helper = instance.provideTrackHelper(tracker);
    c_2.d(helper);
    return helper;
  }
}
