/*
 * Connects SupplyFragment to the app dispatcher: load passes the supply list to the view,
 * onStoreClick turns a store into the name and id for openStore, and location-updated actions
 * reach the view as a Location. Each view call is skipped while no view is attached.
 */
package com.raldarel.android.senukai.ui.products;

import android.location.Location;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.products.StoreSupply;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.List;

public class SupplyPresenter extends BaseDispatchPresenter<SupplyView> {
  
  public SupplyPresenter(final AnalyticsLogger analyticsLogger, final Dispatcher dispatcher) {
    super(analyticsLogger, dispatcher);
  }
  
  @Override
  public void onDispatchAction(Action action) {
    // Base handling runs first; action types other than the location update get no further
    // handling here.
    super.onDispatchAction(action);
    switch (action.getType()) {
      case "action.notify.location.updated":
        if (isViewAttached()) {
          getView().updateLocation((Location) action.getData());
        }
        break;
    }
  }
  
  public void load(List<StoreSupply> supplies) {
    if (isViewAttached()) {
      getView().setData(supplies);
    }
  }
  
  public void onStoreClick(StoreSupply store) {
    // Null stores, such as a click at a stale position, are dropped.
    if (isViewAttached() && store != null) {
      getView().openStore(store.getName(), store.getId());
    }
  }
}
