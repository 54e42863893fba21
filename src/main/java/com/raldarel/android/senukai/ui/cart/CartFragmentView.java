/*
 * Declares what the cart screen offers beyond load, content and error states. It exposes and
 * updates the cart model, removes an item, shows progress, opens checkout or login, and offers the
 * wish list dialog.
 */
package com.raldarel.android.senukai.ui.cart;

import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.data.models.presentation.CartPresentationModel;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;

import java.util.List;

public interface CartFragmentView extends BaseMvpLciView<CartPresentationModel> {

    CartPresentationModel getData();

    void updatePeripherals(CartPresentationModel cartData);

    /**
     * Takes the cart item id, not a product id.
     */
    void removeItem(long cartItemId);

    void openCheckout();

    void openLogin();

    void showProgress(boolean show);

    void showAddWishListDialog(long productId, long productVariantId, List<WishList> wishLists,
                               List<Long> productWishLists);
}
