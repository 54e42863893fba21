/*
 * Turns form changes into dispatcher actions for the checkout. Each change sends its own action
 * carrying the new value and then a page-update action, so listeners receive the value before the
 * refresh.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.form.BaseFormPresenter;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class PaymentInfoFormPresenter extends BaseFormPresenter {
    public PaymentInfoFormPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        super(analyticsLogger, dispatcher);
    }

    public void update() {
        dispatcher.send(Action.create("action.checkout.update.page"));
    }

    public void updateBillingAddress(@NonNull Address address) {
        // Only the address id is sent, not the Address object.
        dispatcher.send(Action.create("action.checkout.update.billing.address",
                address.getId()));
        update();
    }

    public void updatePaymentMethod(@NonNull PaymentMethod paymentMethod) {
        dispatcher.send(Action.create("action.checkout.update.payment.method",
                paymentMethod));
        update();
    }
}
