/*
 * Loads all stores for the map screen and routes dispatcher actions and info-window clicks to the
 * view. load fetches on an IO thread and delivers on the main thread, handing the list to
 * setStores if a view is attached; errors are only logged. A location update moves the camera, and
 * a location-granted action reapplies the map settings. A clicked marker is turned back into its
 * Store through the view's id map.
 */
package com.raldarel.android.senukai.ui.stores;

import android.location.Location;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.stores.Store;
import com.raldarel.android.senukai.data.repository.StoreRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import rx.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import com.google.android.gms.maps.model.Marker;

import rx.schedulers.Schedulers;

import timber.log.Timber;

public class StoreMapPresenter extends BaseDispatchPresenter<StoreMapView> {

    public final StoreRepository repository;

    public StoreMapPresenter(AnalyticsLogger logger, Dispatcher dispatcher, StoreRepository repository) {
        super(logger, dispatcher);
        this.repository = repository;
    }

    public void load() {
        // The subscription is registered with the base class through addSubscription. Type 1 is
        // the same value the list screen uses for a load that is not a pull-to-refresh.
        addSubscription(repository.getAll(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showStores, StoreMapPresenter::logLoadError));
    }

    private void showStores(List<Store> stores) {
        if (isViewAttached()) {
            getView().setStores(stores);
        }
    }

    @Override
    public void onDispatchAction(Action action) {
        super.onDispatchAction(action);

        switch (action.getType()) {
            case "action.notify.location.updated":
                if (isViewAttached()) {
                    Location location = (Location) action.getData();
                    getView().updateLocation(location);
                }
                break;
            case "action.notify.location.granted":
                if (isViewAttached()) {
                    getView().updateMapSetting();
                }
                break;
            default:
                break;
        }
    }

    private static void logLoadError(Throwable e) {
        Timber.e(e, e.getMessage());
    }

    public void onInfoWindowClick(Marker marker) {
        // A marker that has no entry in the id map is ignored, and no details screen opens.
        if (marker != null && isViewAttached()) {
            Map<String, Store> storeMap = getView().getStoreMap();
            String markerId = marker.getId();
            Store store = storeMap.get(markerId);
            if (store != null) {
                getView().openStore(store);
            }
        }
    }
}
