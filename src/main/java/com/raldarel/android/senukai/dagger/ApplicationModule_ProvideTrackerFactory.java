package com.raldarel.android.senukai.dagger;

import android.content.Context;

import ed.c_2;

import me.a_2;

import n3.i_2;

/**
 * Produces an i_2 value from an Android Context; the module method alone decides what that value
 * is.
 */
public final class ApplicationModule_ProvideTrackerFactory implements a_2 {
  public final ApplicationModule module;

  public final a_2<Context> contextProvider;

  public ApplicationModule_ProvideTrackerFactory(
      ApplicationModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public i_2 get() {
    // The Context is fetched from contextProvider again on every call, and the module method runs
    // again.
    return provideTracker(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideTrackerFactory create(
      ApplicationModule module, a_2<Context> contextProvider) {
    return new ApplicationModule_ProvideTrackerFactory(module, contextProvider);
  }

  public static i_2 provideTracker(ApplicationModule instance, Context context) {
    i_2 tracker = instance.provideTracker(context);
    c_2.d(tracker);
    return tracker;
  }
}
