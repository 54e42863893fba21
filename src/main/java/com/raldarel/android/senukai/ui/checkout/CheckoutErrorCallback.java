/*
 * Binds a CheckoutPresenter and one String argument, so presenter helpers that need that argument
 * can be passed on as single-argument callbacks. The stored argument reaches whichever helper
 * runs, whether it builds a request or handles its outcome.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.utils.TypeUtils;

// kind selects which presenter callback is run
public final class CheckoutErrorCallback
implements fg.b,
TypeUtils.Func,
fg.g_2 {
    public final CheckoutPresenter presenter;
    public final String argument;
    public final int kind;

    public CheckoutErrorCallback(CheckoutPresenter presenter, String string, int n) {
        this.kind = n;
        this.presenter = presenter;
        this.argument = string;
    }

    @Override
    public final Object call_2(Object object) {
        // Ignores kind: it always builds the order request for the stored argument from the given
        // MobileAPI.
        String string = this.argument;
        MobileAPI mobileAPI = (MobileAPI)object;
        return CheckoutPresenter.createOrderRequestFor(this.presenter, string, mobileAPI);
    }

    @Override
    public final void call(Object object) {
        int n = this.kind;
        CheckoutPresenter presenter = this.presenter;
        String string = this.argument;
        // Kind 0 treats the value as a Throwable and reports it through handleErrorFor. Any other
        // kind treats it as an Order for handleOrderFor. Both receive the same stored argument.
        switch (n) {
            default: {
                CheckoutPresenter.handleOrderFor(presenter, string, (Order)object);
                return;
            }
            case 0: 
        }
        CheckoutPresenter.handleErrorFor(presenter, string, (Throwable)object);
    }
}
