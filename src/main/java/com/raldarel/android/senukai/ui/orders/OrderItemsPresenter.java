/*
 * Forwards the given order items unchanged to the view's setItems.
 */
package com.raldarel.android.senukai.ui.orders;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.List;

/**
 * Shows the read-only items of an order, as handed over by OrderDetailsFragment.
 */
public class OrderItemsPresenter extends BasePresenter<OrderItemsView> {

    public OrderItemsPresenter(AnalyticsLogger analyticsLogger) {
        super(analyticsLogger);
    }

    public void load(List<CartItem> items) {
        // When no view is attached the items are dropped, so the caller must call load again once
        // a view is attached.
        if (isViewAttached()) {
            getView().setItems(items);
        }
    }
}
