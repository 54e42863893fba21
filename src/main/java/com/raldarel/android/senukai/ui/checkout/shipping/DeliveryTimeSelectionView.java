/*
 * Contract of the delivery time picker: it is given the times and the id to mark as selected, and
 * it can return one as its result or close.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;

import java.util.List;

public interface DeliveryTimeSelectionView extends BaseMvpView {

	void setDeliveryTimes(List<DeliveryTime> deliveryTimes, long selectedId);

	void setResult(DeliveryTime deliveryTime);

	void close();
}
