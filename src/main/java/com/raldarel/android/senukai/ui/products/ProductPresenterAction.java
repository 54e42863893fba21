/*
 * Runs one argument-less ProductPresenter step chosen by the type code given at construction: type
 * 0 sets the cart loading state, and any other type hides the wish-list updating state.
 */
package com.raldarel.android.senukai.ui.products;

import fg.a_2;

public final class ProductPresenterAction implements a_2 {

    public ProductPresenterAction(ProductPresenter productpresenter, int i) {
        type = i;
        presenter = productpresenter;
    }

    @Override
    public final void call() {
        switch (type) {
            case 0:
                ProductPresenter.setCartLoading(presenter);
                return;
        }
        ProductPresenter.hideWishListUpdating(presenter);
    }

    private final int type;
    private final ProductPresenter presenter;
}
