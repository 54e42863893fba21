package com.raldarel.android.senukai.utils.analytics;

import me.a_2;

import o1.k_2;

/**
 * Each get() creates a new AnalyticsLogger. The providers are queried at get() time, not when the
 * factory is built.
 */
public final class AnalyticsLogger_Factory implements a_2<AnalyticsLogger> {

    public final a_2<FirebaseTracker> firebaseTrackerProvider;
    public final a_2<TrackHelper> trackHelperProvider;
    public final a_2<k_2> eventLoggerProvider;
    public final a_2<AppsFlyerTracker> appsFlyerTrackerProvider;

    public AnalyticsLogger_Factory(
            a_2<FirebaseTracker> firebaseTrackerProvider,
            a_2<TrackHelper> trackHelperProvider,
            a_2<k_2> eventLoggerProvider,
            a_2<AppsFlyerTracker> appsFlyerTrackerProvider
    ) {
        this.firebaseTrackerProvider = firebaseTrackerProvider;
        this.trackHelperProvider = trackHelperProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.appsFlyerTrackerProvider = appsFlyerTrackerProvider;
    }

    @Override
    public AnalyticsLogger get() {
        // Providers are called in constructor parameter order, once per get().
        return newInstance(
                firebaseTrackerProvider.get(),
                trackHelperProvider.get(),
                eventLoggerProvider.get(),
                appsFlyerTrackerProvider.get()
        );
    }

    /**
     * Only stores the providers; no dependency is obtained until get().
     */
    public static AnalyticsLogger_Factory create(
            a_2<FirebaseTracker> firebaseTrackerProvider,
            a_2<TrackHelper> trackHelperProvider,
            a_2<k_2> eventLoggerProvider,
            a_2<AppsFlyerTracker> appsFlyerTrackerProvider
    ) {
        return new AnalyticsLogger_Factory(
                firebaseTrackerProvider,
                trackHelperProvider,
                eventLoggerProvider,
                appsFlyerTrackerProvider
        );
    }

    /**
     * Builds a logger from dependencies the caller already holds, without going through any
     * provider.
     */
    public static AnalyticsLogger newInstance(
            FirebaseTracker firebaseTracker,
            TrackHelper trackHelper,
            k_2 eventLogger,
            AppsFlyerTracker appsFlyerTracker
    ) {
        return new AnalyticsLogger(
                firebaseTracker,
                trackHelper,
                eventLogger,
                appsFlyerTracker
        );
    }
}
