/*
 * Forwards one value to one of three analytics logging methods, chosen by the kind fixed at
 * construction, so one class can act as several distinct single-argument callbacks.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

// kind selects which analytics event is logged
public final class CheckoutAnalyticsCallback
implements TypeUtils.Func {
    public final AnalyticsLogger analytics;
    public final int kind;

    public CheckoutAnalyticsCallback(AnalyticsLogger analyticsLogger, int kind) {
        this.kind = kind;
        this.analytics = analyticsLogger;
    }

    @Override
    public final void call(Object object) {
        // Kind 1 casts the value to Order for the shipping event. Kind 0 falls out of the switch
        // to log the checkout start. Any other kind treats the value as a String product share. A
        // value of the wrong type throws ClassCastException.
        switch (this.kind) {
            default: {
                this.analytics.logProductShare((String)object);
                return;
            }
            case 1: {
                this.analytics.logShippingMethodSelected((Order)object);
                return;
            }
            case 0: 
        }
        this.analytics.logStartCheckout((Order)object);
    }
}
