/*
 * Contract of the gallery: it is given the image URLs as an array and the position to show.
 */
package com.raldarel.android.senukai.ui.gallery;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface GalleryView extends BaseMvpView {

    void setImages(String[] imageUrls);

    void setPosition(int position);
}
