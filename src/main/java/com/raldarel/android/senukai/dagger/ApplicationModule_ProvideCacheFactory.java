/*
 * Dagger Provider for the HTTP Cache: get() calls the module's provideCache through the static
 * helper.
 */
package com.raldarel.android.senukai.dagger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class ApplicationModule_ProvideCacheFactory implements Provider<Cache> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideCacheFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Cache get() {
    return provideCache(module);
  }

  public static ApplicationModule_ProvideCacheFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCacheFactory(module);
  }

  public static Cache provideCache(ApplicationModule instance) {
    Cache cache = instance.provideCache();
    // Throws a NullPointerException naming the @Provides method if the module returned no cache.
    Preconditions.checkNotNullFromProvides(cache);
    return cache;
  }
}
