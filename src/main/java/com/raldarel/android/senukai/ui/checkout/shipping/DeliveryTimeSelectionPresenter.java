/*
 * Turns a delivery time choice into a screen result: for a non-null time with an attached view, it
 * sets the result first and then closes, so the value is stored before the activity finishes.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

public class DeliveryTimeSelectionPresenter extends BasePresenter<DeliveryTimeSelectionView> {

	//////////////////////////////////////////////////
	/// region Constructor

	public DeliveryTimeSelectionPresenter(AnalyticsLogger logger) {
		super(logger);
	}

	//////////////////////////////////////////////////
	/// region Methods

	public void select(@Nullable DeliveryTime time) {
		// A null time, such as one from an adapter with no valid selection, or a detached view
		// leaves the screen open and unchanged.
		if (time != null && isViewAttached()) {
			getView().setResult(time);
			getView().close();
		}
	}

	//////////////////////////////////////////////////
}
