/*
 * Obtains an ExceptionParseInterceptor from ApplicationModule with no other inputs, exposes it
 * through Provider and refuses a null value. get() and the static provide method take the same
 * path, so the null check applies to both.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.services.ExceptionParseInterceptor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideExceptionParseInterceptorFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideExceptionParseInterceptorFactory(ApplicationModule module) {
        this.module = module;
    }

    /**
     * Get Object.
     *
     * @return instance.
     */
    @Override
    public ExceptionParseInterceptor get() {
        return provideExceptionParseInterceptor(module);
    }

    /**
     * Create.
     */
    public static ApplicationModule_ProvideExceptionParseInterceptorFactory create(
            ApplicationModule module) {
        return new ApplicationModule_ProvideExceptionParseInterceptorFactory(module);
    }

    /**
     * Provide exception parse interceptor.
     */
    public static ExceptionParseInterceptor provideExceptionParseInterceptor(
            ApplicationModule instance) {
        ExceptionParseInterceptor interceptor = instance.provideExceptionParseInterceptor();
        // A null return throws NullPointerException here, before the interceptor can reach any
        // consumer of this provider.
        Preconditions.checkNotNullFromProvides(interceptor);
        return interceptor;
    }
}
