package com.raldarel.android.senukai.ui.advert;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.advert.ResourceItem;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

/**
 * Turns a click on one section of an advert category page into the ResourceItem it stands for.
 * The positions are indices within the clicked section, as AdvertCategoryRecyclerAdapter reports
 * them.
 */
public class AdvertCategoryFragmentPresenter extends BasePresenter<AdvertCategoryFragmentView> {

    public AdvertCategoryFragmentPresenter(AnalyticsLogger analyticsLogger) {
        super(analyticsLogger);
    }

    public void onBaseItemClick(int position) {
        if (isViewAttached()) {
            openItem(getView().getData().getBase());
        }
    }

    public void onTextItemClick(int position) {
        if (isViewAttached()) {
            openItem(getView().getData().getText(position));
        }
    }

    public void onVisual1xItemClick(int position) {
        if (isViewAttached()) {
            openItem(getView().getData().getVisual1X(position));
        }
    }

    public void onVisual2xItemClick(int position) {
        if (isViewAttached()) {
            openItem(getView().getData().getVisual2X(position));
        }
    }

    public void onHeaderItemClick() {
        if (isViewAttached()) {
            openItem(getView().getData().getHeaderResource());
        }
    }

    private void openItem(ResourceItem item) {
        getView().onItemClick(item);
    }
}
