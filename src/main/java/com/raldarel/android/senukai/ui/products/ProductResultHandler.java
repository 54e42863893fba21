/*
 * Serves ProductPresenter in two ways: the two-argument call combines a Product and a
 * VariantWishListResponse into a presentation model, and the one-argument call routes a Throwable
 * to an error handler chosen by type code.
 */
package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListResponse;

public final class ProductResultHandler
    implements fg.b, fg.h_2 {

    public ProductResultHandler(ProductPresenter productpresenter, int i) {
        type = i;
        presenter = productpresenter;
    }

    @Override
    public final Object call(Object obj, Object obj1) {
        return ProductPresenter.createPresentationModel(presenter, (Product) obj, (VariantWishListResponse) obj1);
    }

    @Override
    public final void call(Object obj) {
        switch (type) {
            case 0:
                ProductPresenter.handleAddToCartError(presenter, (Throwable) obj);
                return;
        }
        ProductPresenter.handleLoadingError(presenter, (Throwable) obj);
    }

    private final int type;
    private final ProductPresenter presenter;
}
