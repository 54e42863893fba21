/*
 * Declares what the advert category screen offers: showing categories with one selected by
 * position, returning the held list, setting the title and cart count, and opening the cart or
 * search.
 */
package com.raldarel.android.senukai.ui.advert;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;

import java.util.List;

public interface AdvertCategoryActivityView extends BaseMvpView {

    void setData(List<AdvertCategory> categories, int position);

    List<AdvertCategory> getCategories();

    void setTitle(CharSequence title);

    void setCartItemCount(int count);

    void openCart();

    void openSearch();
}
