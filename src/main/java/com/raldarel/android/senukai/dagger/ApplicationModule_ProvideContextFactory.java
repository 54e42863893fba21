/*
 * Exposes the Context held by ApplicationModule through the Provider interface, checking on each
 * get() that the module did not return null.
 */
package com.raldarel.android.senukai.dagger;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideContextFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideContextFactory(ApplicationModule module) {
        this.module = module;
    }

    /**
     * Get Object.
     *
     * @return instance.
     */
    @Override
    public Context get() {
        return provideContext(module);
    }

    /**
     * Create.
     */
    public static ApplicationModule_ProvideContextFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideContextFactory(module);
    }

    /**
     * Provide Context.
     */
    public static Context provideContext(ApplicationModule instance) {
        Context context = instance.provideContext();
        // Fails with NullPointerException at this point rather than handing a null Context to
        // factories that take a Provider<Context>.
        Preconditions.checkNotNullFromProvides(context);
        return context;
    }
}
