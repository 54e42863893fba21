/*
 * Adapts one ProductsPresenter to a mapping callback and a consuming callback. call_2 ignores the
 * mode and always maps Filters through the presenter. call uses mode 1 to handle Filters and any
 * other mode to handle a ProductList, so the mode must match the type of value delivered, or the
 * cast fails.
 */
package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.data.models.response.filters.Filters;
import com.raldarel.android.senukai.data.models.response.products.ProductList;

public final class PresenterFilterFunc implements fg.g_2, fg.b {
    public final int mode;
    public final ProductsPresenter presenter;

    public PresenterFilterFunc(ProductsPresenter productsPresenter, int mode) {
        this.mode = mode;
        this.presenter = productsPresenter;
    }

    @Override // fg.g_2
    public final Object call_2(Object obj) {
        return ProductsPresenter.mapFilters(this.presenter, (Filters) obj);
    }

    @Override // fg.b
    public final void call(Object obj) {
        int mode = this.mode;
        ProductsPresenter productsPresenter = this.presenter;
        switch (mode) {
            case 1:
                ProductsPresenter.handleFilters(productsPresenter, (Filters) obj);
                return;
            default:
                ProductsPresenter.handleProductList(productsPresenter, (ProductList) obj);
                return;
        }
    }
}
