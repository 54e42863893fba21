/*
 * Pairs a request factory with a result handler for CheckoutPresenter, both keyed by the same kind
 * value: call_2 builds a request from a MobileAPI, and call dispatches an Order, Checkout or
 * retrofit Response to the matching presenter handler.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.services.MobileAPI;

import retrofit2.Response;

// kind selects which presenter callback is run
public final class CheckoutRequestCallback implements fg.g_2, fg.b {
    public final int kind;
    public final CheckoutPresenter presenter;

    public CheckoutRequestCallback(CheckoutPresenter presenter, int n) {
        this.kind = n;
        this.presenter = presenter;
    }

    @Override
    public final Object call_2(Object object) {
        int n = this.kind;
        CheckoutPresenter presenter = this.presenter;
        // Kind 0 builds the response request and any other kind builds the order request.
        switch (n) {
            default: {
                return CheckoutPresenter.createOrderRequest(presenter, (MobileAPI) object);
            }
            case 0: 
        }
        return CheckoutPresenter.createResponseRequest(presenter, (MobileAPI) object);
    }

    @Override
    public final void call(Object object) {
        int n = this.kind;
        CheckoutPresenter presenter = this.presenter;
        // Kind 1 handles an Order and kind 3 a Checkout. Every other kind, including 0 and 2,
        // falls through to handleResponse with a retrofit Response. The two switches group kinds
        // differently: kind 2, for instance, builds an order request in call_2 but is handled as a
        // Response here.
        switch (n) {
            case 1: {
                CheckoutPresenter.handleOrder(presenter, (Order) object);
                return;
            }
            case 3: {
                CheckoutPresenter.handleCheckout(presenter, (Checkout) object);
                return;
            }
            default: 
        }
        CheckoutPresenter.handleResponse(presenter, (Response) object);
    }
}
