/*
 * Logs an Order either as shipping info or as a payment selection, picked by the kind given at
 * construction.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

// kind selects which analytics event is logged
public final class ShippingPaymentLogCallback
implements TypeUtils.Func {
    public final AnalyticsLogger analytics;
    public final int kind;

    public ShippingPaymentLogCallback(AnalyticsLogger analyticsLogger, int kind) {
        this.kind = kind;
        this.analytics = analyticsLogger;
    }

    @Override
    public final void call(Object object) {
        // Kind 0 falls out of the switch and logs shipping info. Any other kind logs a payment
        // selection. The value must be an Order in both cases.
        switch (this.kind) {
            default: {
                this.analytics.logPaymentSelected((Order)object);
                return;
            }
            case 0: 
        }
        this.analytics.logShippingInfoSelected((Order)object);
    }
}
