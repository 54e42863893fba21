/*
 * Hands out the FirebaseAnalytics object that ApplicationModule provides, through the Provider
 * interface, and checks that it is not null on each call. It takes no other dependencies and
 * stores no instance itself.
 */
package com.raldarel.android.senukai.dagger;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFirebaseAnalyticsFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideFirebaseAnalyticsFactory(ApplicationModule module) {
        this.module = module;
    }

    /**
     * Get Object.
     *
     * @return instance.
     */
    @Override
    public FirebaseAnalytics get() {
        return provideFirebaseAnalytics(module);
    }

    /**
     * Create.
     */
    public static ApplicationModule_ProvideFirebaseAnalyticsFactory create(
            ApplicationModule module) {
        return new ApplicationModule_ProvideFirebaseAnalyticsFactory(module);
    }

    /**
     * Provide firebase analytics.
     */
    public static FirebaseAnalytics provideFirebaseAnalytics(ApplicationModule instance) {
        FirebaseAnalytics analytics = instance.provideFirebaseAnalytics();
        // A null from the module fails here with NullPointerException, so anything holding this
        // provider never gets null from it.
        Preconditions.checkNotNullFromProvides(analytics);
        return analytics;
    }
}
