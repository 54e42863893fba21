/*
 * Declares what one advert category page offers: it holds the model that clicks are resolved
 * against and receives the resolved ResourceItem.
 */
package com.raldarel.android.senukai.ui.advert;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.presentation.AdvertCategoryFragmentPresentationModel;
import com.raldarel.android.senukai.data.models.response.advert.ResourceItem;

public interface AdvertCategoryFragmentView extends BaseMvpView {

    void setData(AdvertCategoryFragmentPresentationModel data);

    AdvertCategoryFragmentPresentationModel getData();

    void onItemClick(ResourceItem item);
}
