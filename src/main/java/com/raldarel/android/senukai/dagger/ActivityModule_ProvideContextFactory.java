/*
 * Dagger provider for the Context binding. get() goes through the static provideContext, which
 * callers already holding a module can also call directly. create() builds a new provider around
 * the given module on every call. Nothing here caches, so each get() asks the module again.
 */
package com.raldarel.android.senukai.dagger;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideContextFactory implements Provider<Context> {
  public final ActivityModule module;

  public ActivityModule_ProvideContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ActivityModule_ProvideContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvideContextFactory(module);
  }

  /**
   * Returns the same hostActivity object as ActivityModule_ActivityFactory, after passing it to
   * Preconditions.checkNotNullFromProvides.
   */
  public static Context provideContext(ActivityModule instance) {
    Context context = instance.provideContext();
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }
}
