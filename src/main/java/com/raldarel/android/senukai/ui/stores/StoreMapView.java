package com.raldarel.android.senukai.ui.stores;

import android.location.Location;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.stores.Store;

import java.util.List;
import java.util.Map;

public interface StoreMapView extends BaseMvpView {

    void setStores(List<Store> stores);

    void updateLocation(Location location);

    void updateMapSetting();

    /**
     * The stores keyed by the id of the marker that shows each.
     */
    Map<String, Store> getStoreMap();

    void openStore(Store store);
}
