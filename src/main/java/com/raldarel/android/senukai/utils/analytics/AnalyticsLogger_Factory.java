/*
 * Provider that builds a new AnalyticsLogger on each get() by taking one instance from each of its
 * four dependency providers and passing them to newInstance. create wraps four providers into a
 * factory, and newInstance is the plain constructor call, usable without providers. Whether the
 * dependencies are shared between loggers depends on the providers passed in, not on this class.
 */
package com.raldarel.android.senukai.utils.analytics;

import javax.inject.Provider;

import com.facebook.appevents.AppEventsLogger;

public final class AnalyticsLogger_Factory implements Provider<AnalyticsLogger> {

    public final Provider<FirebaseTracker> firebaseTrackerProvider;
    public final Provider<TrackHelper> trackHelperProvider;
    public final Provider<AppEventsLogger> eventLoggerProvider;
    public final Provider<AppsFlyerTracker> appsFlyerTrackerProvider;

    public AnalyticsLogger_Factory(
            Provider<FirebaseTracker> firebaseTrackerProvider,
            Provider<TrackHelper> trackHelperProvider,
            Provider<AppEventsLogger> eventLoggerProvider,
            Provider<AppsFlyerTracker> appsFlyerTrackerProvider
    ) {
        this.firebaseTrackerProvider = firebaseTrackerProvider;
        this.trackHelperProvider = trackHelperProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.appsFlyerTrackerProvider = appsFlyerTrackerProvider;
    }

    @Override
    public AnalyticsLogger get() {
        // Providers are queried in constructor order: firebase tracker, track helper, event
        // logger, then AppsFlyer tracker.
        return newInstance(
                firebaseTrackerProvider.get(),
                trackHelperProvider.get(),
                eventLoggerProvider.get(),
                appsFlyerTrackerProvider.get()
        );
    }

    public static AnalyticsLogger_Factory create(
            Provider<FirebaseTracker> firebaseTrackerProvider,
            Provider<TrackHelper> trackHelperProvider,
            Provider<AppEventsLogger> eventLoggerProvider,
            Provider<AppsFlyerTracker> appsFlyerTrackerProvider
    ) {
        return new AnalyticsLogger_Factory(
                firebaseTrackerProvider,
                trackHelperProvider,
                eventLoggerProvider,
                appsFlyerTrackerProvider
        );
    }

    /**
     * Argument order must match AnalyticsLogger's constructor, since all four parameters are
     * passed positionally.
     */
    public static AnalyticsLogger newInstance(
            FirebaseTracker firebaseTracker,
            TrackHelper trackHelper,
            AppEventsLogger eventLogger,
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
