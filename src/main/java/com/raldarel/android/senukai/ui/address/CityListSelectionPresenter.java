/*
 * Drives the city list screen. load fetches cities from the AddressRepository on the io scheduler
 * and delivers them to the view on the main thread. Search input actions that arrive through the
 * dispatcher become view queries, and select hands the chosen city to the view as the result, then
 * closes it. Every view call is guarded by isViewAttached, so results that arrive after the view
 * detaches are dropped.
 */
package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.List;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class CityListSelectionPresenter extends BaseDispatchPresenter<CityListSelectionView> {

  public final AddressRepository repository;

  public CityListSelectionPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
      AddressRepository repository) {
    super(analyticsLogger, dispatcher);
    this.repository = repository;
  }

  public void load() {
    addSubscription(repository.getCities()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onLoadSuccess, this::onLoadError));
  }

  private void onLoadSuccess(List<City> cities) {
    if (isViewAttached()) {
      getView().setCities(cities);
    }
  }

  private void onLoadError(Throwable throwable) {
    // Errors are only logged; the view gets no callback, so the list stays as it was.
    Timber.e(throwable, throwable.getMessage());
  }

  @Override
  public void onDispatchAction(Action action) {
    super.onDispatchAction(action);
    switch(action.getType()) {
      case "action.search.input":
        if (isViewAttached()) {
          // The cast requires the data of a "action.search.input" action to be a CharSequence or
          // null.
          getView().setQuery((CharSequence) action.getData());
        }
        break;
      default:
        break;
    }
  }

  public void select(City data) {
    if (isViewAttached()) {
      getView().setResult(data);
      getView().close();
    }
  }
}
