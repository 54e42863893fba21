package com.raldarel.android.senukai.ui.checkout.payment;

import android.view.View;

// Forwards clicks to one of the bill payment fragment's handlers, chosen by the type passed in.
public final class FragmentClickListener implements View.OnClickListener {
    public final int fragment_listener;
    public final BillPaymentFragment fragment;

    public FragmentClickListener(BillPaymentFragment billPaymentFragment, int i) {
        this.fragment_listener = i;
        this.fragment = billPaymentFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.fragment_listener) {
            case 0:
                BillPaymentFragment.handlePrimaryClick(this.fragment, view);
                return;
            default:
                BillPaymentFragment.handleSecondaryClick(this.fragment, view);
                return;
        }
    }
}
