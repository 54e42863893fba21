/*
 * Routes a wish-list result to ProductPresenter by the type code fixed at construction: type 0
 * passes a newly created WishList, and any other type passes a VariantWishListResponse to the
 * updated handler.
 */
package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListResponse;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;

public final class WishListConsumer
    implements fg.b {

    public WishListConsumer(ProductPresenter productpresenter, int i) {
        type = i;
        presenter = productpresenter;
    }

    @Override
    public final void call(Object obj) {
        switch (type) {
            case 0:
                ProductPresenter.handleWishListCreated(presenter, (WishList) obj);
                return;
        }
        ProductPresenter.handleWishListUpdated(presenter, (VariantWishListResponse) obj);
    }

    private final int type;
    private final ProductPresenter presenter;
}
