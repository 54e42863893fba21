/*
 * Fills a Google Maps info window with the name and full address of the store behind the clicked
 * marker. The store is looked up by marker id in the map given through setInfo, so setInfo has to
 * be called before any window opens. A single view is inflated once and refilled on each call.
 */
package com.raldarel.android.senukai.ui.stores;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.raldarel.android.senukai.data.models.response.stores.Store;

import java.util.Map;

import lt.onea.android.app.R;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.Marker;

public class StoreMapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    public final View infoWindowView;
    public Map<String, Store> storesById;

    public StoreMapInfoWindowAdapter(LayoutInflater inflater) {
        this.infoWindowView = inflater.inflate(R.layout.layout_store_map_info_window, null);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null makes the map draw its default window frame and ask getInfoContents for
        // the inner view.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        View infoWindowView = this.infoWindowView;
        TextView shopNameTextView = infoWindowView.findViewById(R.id.shop_name_tv);
        TextView shopAddressTextView = infoWindowView.findViewById(R.id.shop_address_tv);
        String markerId = marker.getId();
        Store store = storesById.get(markerId);
        shopNameTextView.setText(store.getName());
        shopAddressTextView.setText(store.getFullStoreAddress());
        return infoWindowView;
    }

    public void setInfo(Map<String, Store> storesById) {
        this.storesById = storesById;
    }
}
