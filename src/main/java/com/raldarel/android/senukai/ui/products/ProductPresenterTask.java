/*
 * Runs one argument-less ProductPresenter step chosen by type code: type 0 clears the cart loading
 * state, and any other type hides the general loading state.
 */
package com.raldarel.android.senukai.ui.products;

import fg.a_2;

public final class ProductPresenterTask
    implements a_2 {

    public ProductPresenterTask(ProductPresenter productpresenter, int i) {
        type = i;
        presenter = productpresenter;
    }

    @Override
    public final void call() {
        switch (type) {
            case 0:
                ProductPresenter.clearCartLoading(presenter);
                return;
        }
        ProductPresenter.hideLoading(presenter);
    }

    private final int type;
    private final ProductPresenter presenter;
}
