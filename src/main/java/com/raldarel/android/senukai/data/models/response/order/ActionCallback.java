package com.raldarel.android.senukai.data.models.response.order;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.stream.functions.Func2;

import tracking.AnalyticsTracker;
import events.AnalyticsEvent;

/**
 * obj must be an AnalyticsEvent or the cast throws ClassCastException. kind is fixed when the
 * callback is built, so one instance always takes the same route.
 */
public final class ActionCallback implements Func2 {
    public final int kind;
    public final AnalyticsTracker tracker;

    public ActionCallback(AnalyticsTracker analyticsTracker, int kind) {
        this.kind = kind;
        this.tracker = analyticsTracker;
    }

    @Override
    public final void call(Object obj) {
        // kind 0 hands the event to Order, any other kind to AnalyticsLogger
        switch (this.kind) {
            case 0:
                Order.trackEvent(this.tracker, (AnalyticsEvent) obj);
                return;
            default:
                AnalyticsLogger.logEvent(this.tracker, (AnalyticsEvent) obj);
                return;
        }
    }
}
