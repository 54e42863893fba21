/*
 * Dagger Provider for the Facebook AppEventsLogger: get() calls the module method through the
 * static helper and fails fast if it returns null.
 */
package com.raldarel.android.senukai.dagger;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppEventsLoggerFactory
    implements Provider<AppEventsLogger> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideAppEventsLoggerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppEventsLogger get() {
    return provideAppEventsLogger(module);
  }

  public static ApplicationModule_ProvideAppEventsLoggerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAppEventsLoggerFactory(module);
  }

  public static AppEventsLogger provideAppEventsLogger(ApplicationModule instance) {
    AppEventsLogger logger = instance.provideAppEventsLogger();
    // Throws a NullPointerException naming the @Provides method if the module returned null.
    Preconditions.checkNotNullFromProvides(logger);
    return logger;
  }
}
