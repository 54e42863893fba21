/*
 * Hands one value to one of four ProductPresenter handlers, picked by the type code fixed at
 * construction: a loaded presentation model, viewed recommendations, a wish-list creation error,
 * or a wish-list error.
 */
package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.data.models.presentation.ProductPresentationModel;

import java.util.List;

public final class ProductDataConsumer
    implements fg.b {

    public ProductDataConsumer(ProductPresenter productpresenter, int i) {
        type = i;
        presenter = productpresenter;
    }

    @Override
    public final void call(Object obj) {
        switch (type) {
            case 0:
                ProductPresenter.handleDataLoaded(presenter, (ProductPresentationModel) obj);
                return;

            case 1:
                ProductPresenter.handleViewedRecommendations(presenter, (List) obj);
                return;

            case 2:
                ProductPresenter.handleWishListCreationError(presenter, (Throwable) obj);
                return;
        }
        // Every type other than 0, 1 or 2 falls through to here, so the value must be a Throwable
        // or the cast throws.
        ProductPresenter.handleWishListError(presenter, (Throwable) obj);
    }

    private final int type;
    private final ProductPresenter presenter;
}
