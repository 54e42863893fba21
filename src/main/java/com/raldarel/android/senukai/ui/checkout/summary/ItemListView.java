/*
 * Contract of the checkout item list: it is given the items' price as a boxed Double, plus the
 * cart items and service items to show.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.checkout.ServiceItem;

import java.util.List;

public interface ItemListView extends BaseMvpView {

	void setPrice(Double itemsPrice);

	void setItems(List<CartItem> items, List<ServiceItem> services);
}
