/*
 * Obtains an OfflineCacheInterceptor from ApplicationModule, which needs no arguments, and serves
 * it through Provider with a non-null check. get() forwards to the static
 * provideOfflineCacheInterceptor, so both entry points behave the same.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.services.OfflineCacheInterceptor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideOfflineCacheInterceptorFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideOfflineCacheInterceptorFactory(ApplicationModule module) {
        this.module = module;
    }

    /**
     * Get Object.
     *
     * @return instance.
     */
    @Override
    public OfflineCacheInterceptor get() {
        return provideOfflineCacheInterceptor(module);
    }

    /**
     * Create.
     */
    public static ApplicationModule_ProvideOfflineCacheInterceptorFactory create(
            ApplicationModule module) {
        return new ApplicationModule_ProvideOfflineCacheInterceptorFactory(module);
    }

    /**
     * Provide offline cache interceptor.
     */
    public static OfflineCacheInterceptor provideOfflineCacheInterceptor(ApplicationModule instance) {
        OfflineCacheInterceptor interceptor = instance.provideOfflineCacheInterceptor();
        // Throws NullPointerException here if the module returned null, so a null interceptor
        // never passes to any consumer of this provider.
        Preconditions.checkNotNullFromProvides(interceptor);
        return interceptor;
    }
}
