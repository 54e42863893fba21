/*
 * Shows a list of StoreSupply entries, opens a store by name and id, and takes Location updates.
 */
package com.raldarel.android.senukai.ui.products;

import android.location.Location;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.products.StoreSupply;

import java.util.List;

public interface SupplyView extends BaseMvpView {

    void setData(List<StoreSupply> data);

    void openStore(String name, long id);

    void updateLocation(Location location);
}
