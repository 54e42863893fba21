/*
 * Lci view over ProductsPresentationModel for a paged product list: addProducts appends a page
 * with its current and next page numbers, and the view also opens a product, filters or sort and
 * switches ProductsFragment display types.
 */
package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.data.models.presentation.ProductsPresentationModel;
import com.raldarel.android.senukai.data.models.response.filters.Filters;
import com.raldarel.android.senukai.data.models.response.products.Product;

import java.util.List;

public interface ProductsView extends BaseMvpLciView<ProductsPresentationModel> {

    void openProduct(long productId);

    void openFilters(Filters filters);

    void openSort(Filters filters);

    void addProducts(List<Product> products, int currentPage, int nextPage);

    void changeDisplayType(ProductsFragment.DisplayType displayType);

    String getTitle();
}
