/*
 * Builds a CartRetryStrategy from a RetryUnauthorized and a Prefs, pulling both from their
 * providers on each get() call and passing them to ApplicationModule. The static create and
 * provideCartRetryStrategy methods let callers run the same wiring with or without a factory
 * object. On either path, a null strategy from the module is rejected.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.services.retry.CartRetryStrategy;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.utils.Prefs;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCartRetryStrategyFactory implements Provider {
    public final ApplicationModule module;
    public final Provider<RetryUnauthorized> unauthorized;
    public final Provider<Prefs> prefs;

    public ApplicationModule_ProvideCartRetryStrategyFactory(
            ApplicationModule module,
            Provider<RetryUnauthorized> unauthorized,
            Provider<Prefs> prefs) {
        this.module = module;
        this.unauthorized = unauthorized;
        this.prefs = prefs;
    }

    /**
     * Get Object.
     *
     * @return instance.
     */
    @Override
    public CartRetryStrategy get() {
        // Arguments are evaluated left to right, so unauthorized is resolved before prefs. Each
        // call asks both providers again rather than reusing earlier values.
        return provideCartRetryStrategy(module, unauthorized.get(), prefs.get());
    }

    /**
     * Create.
     */
    public static ApplicationModule_ProvideCartRetryStrategyFactory create(ApplicationModule module,
            Provider<RetryUnauthorized> unauthorized, Provider<Prefs> prefs) {
        return new ApplicationModule_ProvideCartRetryStrategyFactory(module, unauthorized, prefs);
    }

    /**
     * Provide cart retry strategy.
     */
    public static CartRetryStrategy provideCartRetryStrategy(ApplicationModule instance,
            RetryUnauthorized unauthorized, Prefs prefs) {
        CartRetryStrategy strategy = instance.provideCartRetryStrategy(unauthorized, prefs);
        // A null strategy throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(strategy);
        return strategy;
    }
}
