/*
 * Receives an order's CartItem list for display; OrderItemsPresenter.load calls setItems.
 */
package com.raldarel.android.senukai.ui.orders;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;

import java.util.List;

public interface OrderItemsView extends BaseMvpView {

    void setItems(List<CartItem> items);
}
