/*
 * Turns shipping-method selections into Dispatcher actions for the checkout screen. Every select
 * and every update call first sends a page-refresh action.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import com.raldarel.android.senukai.base.selection.BaseSelectionPresenter;
import com.raldarel.android.senukai.base.selection.BaseSelectionView;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethod;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class ShippingMethodSelectionPresenter
        extends BaseSelectionPresenter<BaseSelectionView<ShippingMethod>, ShippingMethod> {

    public ShippingMethodSelectionPresenter(AnalyticsLogger logger, Dispatcher dispatcher) {
        super(logger, dispatcher);
    }

    @Override
    public void select(ShippingMethod model, boolean limitReached) {
        dispatcher.send(Action.create("action.checkout.update.page"));
        // The id comes from the view's current selection, not from the model argument, so it can
        // only be read while a view is attached. The refresh above is sent either way, and nothing
        // more is sent when limitReached is false.
        if (isViewAttached() && limitReached) {
            dispatcher.send(Action.create(
                    "action.checkout.update.shipping.method", Long.valueOf(getView().getSelected().getId())));
        }
    }

    public void update() {
        dispatcher.send(Action.create("action.checkout.update.page"));
    }
}
