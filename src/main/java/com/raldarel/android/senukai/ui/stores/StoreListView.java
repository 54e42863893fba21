/*
 * Contract for the store list. It extends BaseMvpLciView over StoreListsPresentationModel and adds
 * opening a store's details and passing in a new location.
 */
package com.raldarel.android.senukai.ui.stores;

import android.location.Location;

import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.data.models.presentation.StoreListsPresentationModel;
import com.raldarel.android.senukai.data.models.response.stores.Store;

public interface StoreListView extends BaseMvpLciView<StoreListsPresentationModel> {

    void openStoreDetails(Store store);

    void updateLocation(Location location);
}
