/*
 * Dagger Provider for the module's Application: get() delegates to the static application(), which
 * calls the module method and rejects a null result.
 */
package com.raldarel.android.senukai.dagger;

import android.app.Application;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ApplicationFactory implements Provider<Application> {
  public final ApplicationModule module;

  public ApplicationModule_ApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return application(module);
  }

  public static Application application(ApplicationModule instance) {
    Application application = instance.application();
    // Throws a NullPointerException naming the @Provides method if it returned null.
    Preconditions.checkNotNullFromProvides(application);
    return application;
  }

  public static ApplicationModule_ApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ApplicationFactory(module);
  }
}
