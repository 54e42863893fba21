package com.raldarel.android.senukai.data.models.response.order;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.ecommerce.Product;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.stream.functions.Func2;

/**
 * product must be a Product or the cast throws ClassCastException. kind is fixed when the
 * callback is built, so one instance always takes the same route.
 */
public final class ActionCallback implements Func2 {
    public final int kind;
    public final HitBuilders.ScreenViewBuilder tracker;

    public ActionCallback(HitBuilders.ScreenViewBuilder analyticsTracker, int kind) {
        this.kind = kind;
        this.tracker = analyticsTracker;
    }

    @Override
    public final void call(Object product) {
        // kind 0 hands the event to Order, any other kind to AnalyticsLogger
        switch (this.kind) {
            case 0:
                Order.trackEvent(this.tracker, (Product) product);
                return;
            default:
                AnalyticsLogger.logEvent(this.tracker, (Product) product);
                return;
        }
    }
}
