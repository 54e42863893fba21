/*
 * Routes one callback value to one of four CheckoutPresenter handlers, chosen by the kind fixed at
 * construction.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.data.models.response.checkout.Checkout;

// kind selects which presenter callback is run
public final class CheckoutFailureCallback
implements fg.b {
    public final CheckoutPresenter presenter;
    public final int kind;

    public CheckoutFailureCallback(CheckoutPresenter presenter, int n) {
        this.kind = n;
        this.presenter = presenter;
    }

    @Override
    public final void call(Object object) {
        int n = this.kind;
        CheckoutPresenter presenter = this.presenter;
        // Kinds 0 and 1 expect a Throwable: 0 falls through to handleError and 1 goes to
        // handleCheckoutError. Kind 2 passes a Checkout to handleUpdatedCheckout, and any other
        // kind passes a Checkout to handleChangedCheckout. A kind paired with the wrong value type
        // throws ClassCastException.
        switch (n) {
            default: {
                CheckoutPresenter.handleChangedCheckout(presenter, (Checkout)object);
                return;
            }
            case 2: {
                CheckoutPresenter.handleUpdatedCheckout(presenter, (Checkout)object);
                return;
            }
            case 1: {
                CheckoutPresenter.handleCheckoutError(presenter, (Throwable)object);
                return;
            }
            case 0: 
        }
        CheckoutPresenter.handleError(presenter, (Throwable)object);
    }
}
