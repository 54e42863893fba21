/*
 * Loads all stores for the list screen and passes location updates and store clicks on to the
 * attached view. loadData asks the repository for the stores and turns each result into a
 * StoreListsPresentationModel. It then hands that stream and the refresh flag to the base class's
 * subscribe. Location updates arrive as dispatcher actions and reach the view only while it is
 * attached.
 */
package com.raldarel.android.senukai.ui.stores;

import android.location.Location;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.presenter.BaseRxLciPresenter;
import com.raldarel.android.senukai.data.models.presentation.StoreListsPresentationModel;
import com.raldarel.android.senukai.data.models.response.stores.Store;
import com.raldarel.android.senukai.data.repository.StoreRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class StoreListPresenter extends BaseRxLciPresenter<StoreListView, StoreListsPresentationModel> {

    public final StoreRepository repository;

    public StoreListPresenter(AnalyticsLogger logger, Dispatcher dispatcher, StoreRepository repository) {
        super(logger, dispatcher);
        this.repository = repository;
    }

    @Override
    public InfoState getEmptyState() {
        return InfoState.from(getContext(), 8);
    }

    public void loadData(boolean pullToRefresh) {
        // A pull-to-refresh load asks the repository with type 2, and any other load asks with
        // type 1.
        int type = pullToRefresh ? 2 : 1;
        subscribe(repository.getAll(type)
                .map(StoreListsPresentationModel::create), pullToRefresh);
    }

    public void onStoreClicked(Store store) {
        if (isViewAttached()) {
            getView().openStoreDetails(store);
        }
    }

    @Override
    public void onDispatchAction(Action action) {
        // The base handling runs first. Only the location-updated type is handled here, and every
        // other type falls through to the empty default.
        super.onDispatchAction(action);

        switch (action.getType()) {
            case "action.notify.location.updated":
                if (isViewAttached()) {
                    Location location = (Location) action.getData();
                    getView().updateLocation(location);
                }
                break;
            default:
                break;
        }
    }
}
