/*
 * Passes the gallery URLs and the starting index to the attached view. Images are set before the
 * position so the pager already has pages to move to. With no view attached, load does nothing.
 */
package com.raldarel.android.senukai.ui.gallery;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

public class GalleryPresenter extends BasePresenter<GalleryView> {

    public GalleryPresenter(AnalyticsLogger logger) {
        super(logger);
    }

    public void load(String[] urls, int position) {
        if (isViewAttached()) {
            getView().setImages(urls);
            getView().setPosition(position);
        }
    }

    @Nullable
    @Override
    public String getScreenName() {
        return "Gallery";
    }
}
