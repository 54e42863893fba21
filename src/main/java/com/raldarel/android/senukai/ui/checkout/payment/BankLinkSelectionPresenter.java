/*
 * Turns the user's bank link choice into the screen's result and then closes the screen.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

public class BankLinkSelectionPresenter extends BasePresenter<BankLinkSelectionView> {

    public BankLinkSelectionPresenter(AnalyticsLogger logger) {
        super(logger);
    }

    public void select(@Nullable PaymentMethod paymentMethod) {
        // With no choice or no attached view there is nothing to report, so the call is dropped.
        if (paymentMethod == null || !isViewAttached()) {
            return;
        }
        BankLinkSelectionView view = getView();
        // The result is set before close so it is already in place when the activity finishes.
        view.setResult(paymentMethod);
        view.close();
    }

}
