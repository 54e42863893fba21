/*
 * Drives the advert category screen; every handler first checks that a view is attached, then
 * reads from or calls back into it. On load it shows the cart count kept in Prefs. Click handlers
 * forward to the view's navigation, and page changes set the title from the category at the
 * selected index.
 */
package com.raldarel.android.senukai.ui.advert;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.List;

public class AdvertCategoryActivityPresenter extends BasePresenter<AdvertCategoryActivityView> {

  public final Prefs prefs;

  public AdvertCategoryActivityPresenter(AnalyticsLogger analyticsLogger,
                                         Prefs prefs) {
    super(analyticsLogger);
    this.prefs = prefs;
  }

  @Override public void onViewLoaded() {
    if (isViewAttached()) {
      getView().setCartItemCount(prefs.getCartProductCount());
    }
  }

  public void onSearchClick() {
    if (isViewAttached()) {
      getView().openSearch();
    }
  }

  public void onCartClick() {
    if (isViewAttached()) {
      getView().openCart();
    }
  }

  public void onPageChange(int position) {
    if (isViewAttached()) {
      List<AdvertCategory> categories = getView().getCategories();
      // Out-of-range indices are ignored: with three categories, position 3 leaves the title
      // unchanged, and so do a null list or a null entry.
      if (categories != null && categories.size() > position) {
        AdvertCategory category = categories.get(position);
        if (category != null) {
          getView().setTitle(category.getName());
        }
      }
    }
  }

  public void setTitle(CharSequence title) {
    if (isViewAttached()) {
      getView().setTitle(title);
    }
  }
}
