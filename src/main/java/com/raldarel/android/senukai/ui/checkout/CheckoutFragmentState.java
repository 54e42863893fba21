package com.raldarel.android.senukai.ui.checkout;

/**
 * A checkout page that can block the Next step until its choices are complete.
 */
public interface CheckoutFragmentState {

    boolean canContinue();
}
