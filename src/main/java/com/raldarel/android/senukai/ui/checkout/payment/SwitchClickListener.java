/*
 * Forwards a click to one of two handlers. Code 0 sends it to a bank link selection view holder,
 * and any other code sends it to the bill payment fragment. The target must match the code, or the
 * cast fails.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import android.view.View;

// Forwards clicks to one of several handlers, chosen by the type passed in.
public final class SwitchClickListener implements View.OnClickListener {
    public final int switching_field;
    public final Object target;

    public SwitchClickListener(int i, Object obj) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                BankLinkSelectionAdapter.SingleSelectViewHolder.handleClick((BankLinkSelectionAdapter.SingleSelectViewHolder) this.target, view);
                return;
            default:
                BillPaymentFragment.handleViewClick((BillPaymentFragment) this.target, view);
                return;
        }
    }
}
