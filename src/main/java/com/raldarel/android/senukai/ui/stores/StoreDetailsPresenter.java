/*
 * Backs StoreDetailsView. loadStore fetches a store from the repository on the IO scheduler and
 * hands it to the attached view on the main thread, while trackScreenName reports the details
 * screen only once per presenter.
 */
package com.raldarel.android.senukai.ui.stores;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.stores.Store;
import com.raldarel.android.senukai.data.repository.StoreRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.AnalyticsUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class StoreDetailsPresenter extends BasePresenter<StoreDetailsView> {

  public final StoreRepository storeRepository;
  /**
   * Set after the first report and stays true for the presenter's life.
   */
  public boolean screenNameTracked;

  public StoreDetailsPresenter(
      AnalyticsLogger analyticsLogger,
      StoreRepository storeRepository) {
    super(analyticsLogger);
    this.screenNameTracked = false;
    this.storeRepository = storeRepository;
  }

  public void loadStore(long id) {
    // The subscription is registered with the base presenter; a failure is only logged and the
    // view stays as it was.
    addSubscription(storeRepository.get(id, 1)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onStoreLoaded, StoreDetailsPresenter::logError));
  }

  private void onStoreLoaded(Store store) {
    // Skips the update if the view detached while the store was loading.
    if (isViewAttached()) {
      getView().setStore(store);
    }
  }

  private static void logError(Throwable e) {
    Timber.e(e, e.getMessage());
  }

  @Override public void trackScreenName(String screenName) {
    if (!screenNameTracked) {
      // Prefixes the store name with "Store details" before passing it to the base tracker.
      super.trackScreenName(AnalyticsUtils.concatValue("Store details", screenName));
      screenNameTracked = true;
    }
  }
}
