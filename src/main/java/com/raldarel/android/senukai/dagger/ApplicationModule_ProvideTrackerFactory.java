/*
 * Supplies a Google Analytics Tracker by reading a Context from contextProvider and passing it to
 * the module's provideTracker. get() asks for the Context anew on each call and the module method
 * runs each time, so this class holds no Tracker between calls.
 */
package com.raldarel.android.senukai.dagger;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.google.android.gms.analytics.Tracker;

/**
 * Produces a Tracker value from an Android Context; the module method alone decides what that
 * value is.
 */
public final class ApplicationModule_ProvideTrackerFactory implements Provider {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideTrackerFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Tracker get() {
    return provideTracker(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideTrackerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideTrackerFactory(module, contextProvider);
  }

  public static Tracker provideTracker(ApplicationModule instance, Context context) {
    Tracker tracker = instance.provideTracker(context);
    // A null Tracker from the module causes a NullPointerException here rather than reaching the
    // caller.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
