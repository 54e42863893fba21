/*
 * Builds a HeaderInterceptor from Prefs. get() fetches Prefs from its provider, ApplicationModule
 * creates the interceptor from it, and a null interceptor is rejected. Prefs is resolved on each
 * call rather than captured at construction, so building this factory does not need a Prefs to
 * exist yet.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.services.HeaderInterceptor;
import com.raldarel.android.senukai.utils.Prefs;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideHeaderInterceptorFactory implements Provider {
    public final ApplicationModule module;
    public final Provider<Prefs> prefs;

    public ApplicationModule_ProvideHeaderInterceptorFactory(
            ApplicationModule module,
            Provider<Prefs> prefs) {
        this.module = module;
        this.prefs = prefs;
    }

    /**
     * Get Object.
     *
     * @return instance.
     */
    @Override
    public HeaderInterceptor get() {
        return provideHeaderInterceptor(module, prefs.get());
    }

    /**
     * Create.
     */
    public static ApplicationModule_ProvideHeaderInterceptorFactory create(
            ApplicationModule module, Provider<Prefs> prefs) {
        return new ApplicationModule_ProvideHeaderInterceptorFactory(module, prefs);
    }

    /**
     * Provide header interceptor.
     */
    public static HeaderInterceptor provideHeaderInterceptor(ApplicationModule instance,
            Prefs prefs) {
        HeaderInterceptor interceptor = instance.provideHeaderInterceptor(prefs);
        // Throws NullPointerException when the module returned null.
        Preconditions.checkNotNullFromProvides(interceptor);
        return interceptor;
    }
}
