/*
 * Makes a FirebaseTracker by taking a FirebaseAnalytics from its provider, passing it to
 * ApplicationModule and checking that the result is not null. The analytics provider is queried on
 * every get(), so each tracker is built from whatever instance that provider returns at the time.
 */
package com.raldarel.android.senukai.dagger;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFirebaseTrackerFactory implements Provider {
    public final ApplicationModule module;
    public final Provider<FirebaseAnalytics> analytics;

    public ApplicationModule_ProvideFirebaseTrackerFactory(
            ApplicationModule module,
            Provider<FirebaseAnalytics> analytics) {
        this.module = module;
        this.analytics = analytics;
    }

    /**
     * Resolves analytics first, then delegates to the static provideFirebaseTracker so that both
     * entry points share the null check.
     */
    @Override
    public FirebaseTracker get() {
        return provideFirebaseTracker(module, analytics.get());
    }

    /**
     * Create.
     */
    public static ApplicationModule_ProvideFirebaseTrackerFactory create(ApplicationModule module,
            Provider<FirebaseAnalytics> analytics) {
        return new ApplicationModule_ProvideFirebaseTrackerFactory(module, analytics);
    }

    /**
     * Provide firebase tracker.
     */
    public static FirebaseTracker provideFirebaseTracker(ApplicationModule instance,
            FirebaseAnalytics analytics) {
        FirebaseTracker tracker = instance.provideFirebaseTracker(analytics);
        Preconditions.checkNotNullFromProvides(tracker);
        return tracker;
    }
}
