/*
 * Wraps CheckoutPresenter's static helpers as callback objects: call_2 turns a MobileAPI into a
 * presenter request chosen by kind, and call passes a loaded Checkout to the presenter.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.services.MobileAPI;

// kind selects which presenter request is created
public final class CheckoutApiResultCallback
implements fg.g_2,
fg.b {
    public final CheckoutPresenter presenter;
    public final int kind;

    public CheckoutApiResultCallback(CheckoutPresenter presenter, int n) {
        this.kind = n;
        this.presenter = presenter;
    }

    @Override
    public final Object call_2(Object object) {
        int n = this.kind;
        CheckoutPresenter presenter = this.presenter;
        // Kind 0 builds the initial checkout request and every other kind builds the update
        // request. Kind does not affect call, which always hands the value to
        // handleLoadedCheckout.
        switch (n) {
            default: {
                return CheckoutPresenter.createCheckoutUpdateRequest(presenter, (MobileAPI)object);
            }
            case 0: 
        }
        return CheckoutPresenter.createCheckoutRequest(presenter, (MobileAPI)object);
    }

    @Override
    public final void call(Object object) {
        CheckoutPresenter.handleLoadedCheckout(this.presenter, (Checkout)object);
    }
}
