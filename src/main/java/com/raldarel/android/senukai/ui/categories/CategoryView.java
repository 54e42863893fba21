/*
 * Declares the category list view as a BaseMvpLciView whose data is one CategoryPresentationModel,
 * with no methods of its own.
 */
package com.raldarel.android.senukai.ui.categories;

import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.data.models.presentation.CategoryPresentationModel;

public interface CategoryView extends BaseMvpLciView<CategoryPresentationModel> {
}
