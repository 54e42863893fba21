/*
 * Supplies a CacheInterceptor by asking ApplicationModule for one on each get() call and refusing
 * a null result. The factory takes no other dependencies and keeps no instance between calls, so
 * whether callers share one interceptor is decided by the module.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.services.CacheInterceptor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCacheInterceptorFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideCacheInterceptorFactory(ApplicationModule module) {
        this.module = module;
    }

    /**
     * Get Object.
     *
     * @return instance.
     */
    @Override
    public CacheInterceptor get() {
        return provideCacheInterceptor(module);
    }

    /**
     * Create.
     */
    public static ApplicationModule_ProvideCacheInterceptorFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideCacheInterceptorFactory(module);
    }

    /**
     * Provide Cache interceptor.
     */
    public static CacheInterceptor provideCacheInterceptor(ApplicationModule instance) {
        CacheInterceptor interceptor = instance.provideCacheInterceptor();
        // Throws NullPointerException if the module returned null, so the failure shows up when
        // the object is requested.
        Preconditions.checkNotNullFromProvides(interceptor);
        return interceptor;
    }
}
