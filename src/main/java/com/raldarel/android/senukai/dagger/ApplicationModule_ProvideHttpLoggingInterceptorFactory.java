/*
 * Provides the okhttp3 HttpLoggingInterceptor that ApplicationModule creates, with a null check on
 * each get(). The factory takes no other inputs and keeps nothing between calls.
 */
package com.raldarel.android.senukai.dagger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApplicationModule_ProvideHttpLoggingInterceptorFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideHttpLoggingInterceptorFactory(ApplicationModule module) {
        this.module = module;
    }

    /**
     * Get Object.
     *
     * @return instance.
     */
    @Override
    public HttpLoggingInterceptor get() {
        return provideHttpLoggingInterceptor(module);
    }

    /**
     * Create.
     */
    public static ApplicationModule_ProvideHttpLoggingInterceptorFactory create(
            ApplicationModule module) {
        return new ApplicationModule_ProvideHttpLoggingInterceptorFactory(module);
    }

    /**
     * Provide http logging interceptor.
     */
    public static HttpLoggingInterceptor provideHttpLoggingInterceptor(ApplicationModule instance) {
        HttpLoggingInterceptor interceptor = instance.provideHttpLoggingInterceptor();
        // If the module returns null this throws NullPointerException, so a consumer of this
        // provider never receives a null interceptor.
        Preconditions.checkNotNullFromProvides(interceptor);
        return interceptor;
    }
}
