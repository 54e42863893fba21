/*
 * Loads the advert lobby data and reacts to user taps on it. load chains an advert fetch from the
 * mobile API into an optional AR promo fetch. It merges both results into an
 * AdvertPresentationModel and hands the stream, with the pull-to-refresh flag, to the base
 * presenter's subscribe. The tap handlers read the attached view's current data, open the chosen
 * category or resource item and report the click to the Firebase tracker. They do nothing while no
 * view is attached.
 */
package com.raldarel.android.senukai.ui.advert;

import android.util.Pair;

import com.raldarel.android.senukai.base.presenter.BaseRxLciPresenter;
import com.raldarel.android.senukai.data.models.presentation.AdvertPresentationModel;
import com.raldarel.android.senukai.data.models.response.advert.AdvertBase;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;
import com.raldarel.android.senukai.data.models.response.advert.ResourceItem;
import com.raldarel.android.senukai.data.models.response.ar.ARPromoList;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.List;

import rx.Observable;

public class AdvertPresenter extends BaseRxLciPresenter<AdvertView, AdvertPresentationModel> {

  public final MobileAPI api;
  public final FirebaseTracker tracker;

  public AdvertPresenter(AnalyticsLogger analytics,
                         Dispatcher dispatcher,
                         MobileAPI api,
                         FirebaseTracker tracker) {
    super(analytics, dispatcher);
    this.api = api;
    this.tracker = tracker;
  }

  public void load(boolean pullToRefresh, boolean checkARPromos) {
    // flatMap starts the promo request only after the adverts arrive. An advert failure therefore
    // skips that request and travels down the stream as an error, while a promo failure is turned
    // into an empty promo list.
    subscribe(api.fetchAdverts()
      .flatMap(advertBase -> fetchARPromos(checkARPromos, advertBase))
      .map(AdvertPresenter::presentationModelOf),
      pullToRefresh);
  }

  // Pairs the adverts with AR promos; falls back to an empty list when promos are not requested or fail to load.
  private Observable<Pair<AdvertBase, ARPromoList>> fetchARPromos(boolean checkARPromos, AdvertBase advertBase) {
    if (checkARPromos) {
      return api.getARPromos()
        .onErrorReturn(AdvertPresenter::emptyPromosFor)
        .map(promoList -> pairOf(advertBase, promoList));
    }
    return Observable.just(Pair.create(advertBase, ARPromoList.empty()));
  }

  public void onCategorySelected(int position) {
    if (isViewAttached()) {
      List<AdvertCategory> categories = getView().getData().getCategories();
      // position indexes the categories in the view's current data, so it must lie within that
      // list's bounds.
      AdvertCategory category = categories.get(position);

      if (category != null) {
        tracker.trackDepartmentClick(category.getName());
      }

      getView().openCategories(categories, position);
    }
  }

  public void onSliderItemClick(ResourceItem item) {
    if (isViewAttached()) {
      // The resource item opens before any tracking. Tracking is skipped when the item or its
      // resource is null.
      getView().openResourceItem(item);

      if (item != null && item.getResource() != null) {
        long promotionId = item.getResource().getId();
        String promotionName = item.getName();
        tracker.trackLobbyBannerClick(promotionId, promotionName);
      }
    }
  }

  private static AdvertPresentationModel presentationModelOf(Pair<AdvertBase, ARPromoList> pair) {
    return AdvertPresentationModel.from(pair.first, pair.second);
  }

  private static ARPromoList emptyPromosFor(Throwable error) {
    return ARPromoList.empty();
  }

  private static Pair<AdvertBase, ARPromoList> pairOf(AdvertBase advertBase,
                                                       ARPromoList promoList) {
    return Pair.create(advertBase, promoList);
  }
}
