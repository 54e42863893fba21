/*
 * Declares what the categories screen offers: showing products for an Operation or subcategories
 * for a category id, and opening a chosen category with the items flag.
 */
package com.raldarel.android.senukai.ui.categories;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.filters.Operation;

public interface CategoriesView extends BaseMvpView {

    void showProducts(String title, Operation operation);

    void showCategories(long categoryId);

    void openCategory(CategoryModel category, boolean showItems);
}
