/*
 * Contract of the checkout summary page: it shows a Checkout, refreshes it and the submit control,
 * opens the item list or the terms URL, and reports whether checkout may continue.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.ui.checkout.CheckoutFragmentState;

public interface SummaryView extends BaseMvpView, CheckoutFragmentState {

	void setCheckout(Checkout checkout);

	void refreshCheckout();

	void updateSubmit();

	void openItemList();

	void openRules(String termsUrl);
}
