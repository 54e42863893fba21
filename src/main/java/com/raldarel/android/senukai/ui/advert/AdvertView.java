/*
 * Declares the view that an advert presenter drives: it returns the shown AdvertPresentationModel
 * and opens either a category list with one category selected or a single resource item.
 */
package com.raldarel.android.senukai.ui.advert;

import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.data.models.presentation.AdvertPresentationModel;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;
import com.raldarel.android.senukai.data.models.response.advert.ResourceItem;

import java.util.List;

public interface AdvertView extends BaseMvpLciView<AdvertPresentationModel> {

    AdvertPresentationModel getData();

    void openCategories(List<AdvertCategory> categories, int selectedCategory);

    void openResourceItem(ResourceItem item);
}
