/*
 * Turns a chosen payment method into the screen's result and closes the screen. CallbackBridge
 * calls select when the adapter reports a pick.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class PaymentMethodSelectionPresenter extends BaseDispatchPresenter<PaymentMethodSelectionView> {

    public PaymentMethodSelectionPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        super(analyticsLogger, dispatcher);
    }

    public void select(PaymentMethod item) {
        // If no view is attached, the pick is dropped. Otherwise the result is set before the
        // close.
        if (isViewAttached()) {
            getView().setResult(item);
            getView().close();
        }
    }
}
