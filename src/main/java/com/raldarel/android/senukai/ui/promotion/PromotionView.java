/*
 * Lci view of a promotion whose products arrive in pages through addProducts; it opens a product,
 * a category (flagged when it has only one subcategory) or another promotion by id and title.
 */
package com.raldarel.android.senukai.ui.promotion;

import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.data.models.presentation.PromotionPresentationModel;
import com.raldarel.android.senukai.data.models.response.products.Product;

import java.util.List;

public interface PromotionView extends BaseMvpLciView<PromotionPresentationModel> {

    void addProducts(List<Product> products, int currentPage, int nextPage);

    void openProduct(long productId);

    void openCategory(long categoryId, boolean onlyOneSubCategory, String title);

    void openPromotion(long promotionId, String title);
}
