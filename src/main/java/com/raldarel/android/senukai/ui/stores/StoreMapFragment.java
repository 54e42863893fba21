/*
 * Shows every store as a marker on a Google map and moves the camera to fit either all markers or
 * the area around the user. The map is requested in onViewCreated. onMapReady keeps the map,
 * applies the info-window adapter and click listener, then asks the presenter to load, and the
 * result arrives in setStores. setStores rebuilds the markers and the marker-id-to-store map that
 * the adapter and the presenter read. updateLocation and setStores both lead to focus, and the
 * fragment's lifecycle calls are forwarded to the MapView.
 */
package com.raldarel.android.senukai.ui.stores;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.raldarel.android.senukai.base.view.BaseMvpFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.stores.Store;
import com.raldarel.android.senukai.utils.LocationUtils;
import com.raldarel.android.senukai.utils.PermissionHelper;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.Utils;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lt.onea.android.app.R;

public class StoreMapFragment extends BaseMvpFragment<StoreMapView, StoreMapPresenter>
        implements StoreMapView, GoogleMap.OnInfoWindowClickListener, OnMapReadyCallback {

    public MapView mapView;
    public GoogleMap googleMap;
    public StoreMapInfoWindowAdapter infoWindowAdapter;
    /**
     * Keyed by Marker.getId(). The same map object is handed to the info-window adapter and
     * returned by getStoreMap, so clearing and refilling it in setStores updates both readers.
     */
    public final HashMap<String, Store> storesById = new HashMap<>();
    /**
     * Filled by StoreMapFragment_MembersInjector and read by createPresenter, so injection has to
     * happen before the presenter is requested.
     */
    Lazy<StoreMapPresenter> presenterLazy;

    public final ArrayList<Marker> markers = new ArrayList<>();
    public Location location;
    public final LocationUtils locationUtils = new LocationUtils();
    /**
     * Set once the camera has been fitted around a known location. After that, further locations
     * and store reloads leave the camera where it is.
     */
    public boolean nearbyFocused = false;

    /**
     * True only when there is no saved state, so a restored screen moves the camera to the nearby
     * view at once instead of animating.
     */
    public boolean animate = true;

    /**
     * Pixel size of every marker icon; both stay 0 until onActivityCreated converts 24 by 35 dp.
     */
    public int markerWidth = 0;
    public int markerHeight = 0;

    private Marker addStoreMarker(GoogleMap googleMap, Store store) {
        Bitmap markerBitmap = ResourceUtils.loadBitmap(getContext(), R.drawable.ic_marker, markerWidth, markerHeight);

        MarkerOptions options = new MarkerOptions();
        options.title(store.getName());
        options.icon(BitmapDescriptorFactory.fromBitmap(markerBitmap));
        // Anchors the icon at its horizontal centre and bottom edge, so the tip of the pin, not
        // its middle, sits on the store's coordinates.
        options.anchor(0.5f, 1f);
        options.snippet(store.getFullStoreAddress());
        options.position(new LatLng(store.getLatitude(), store.getLongitude()));

        return googleMap.addMarker(options);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        presenter.onInfoWindowClick(marker);
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((StoresInjection.Component) component).inject(this);
    }

    /**
     * With no location, all markers are fitted without animation. With a location, the first call
     * fits the nearby area and later calls do nothing.
     */
    private void focus() {
        if (location == null) {
            focusAllMarkers(markers, false);
        } else if (!nearbyFocused) {
            focusNearby(location, 10000f, animate);
            nearbyFocused = true;
        }
    }

    private void focusAllMarkers(List<Marker> markers, boolean animate) {
        try {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (final Marker marker : markers) {
                builder.include(marker.getPosition());
            }

            // A single marker would give a zero-size box, so two points 0.002 degrees north and
            // south of it are added. For example, a store at latitude 54.000 gives bounds from
            // 53.998 to 54.002.
            if (markers.size() < 2) {
                builder.include(new LatLng(markers.get(0).getPosition().latitude + 0.002, markers.get(0).getPosition().longitude));
                builder.include(new LatLng(markers.get(0).getPosition().latitude - 0.002, markers.get(0).getPosition().longitude));
            }
            LatLngBounds bounds = builder.build();

            int padding = Utils.convertDp2Pixels(getContext(), 50);
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            if (animate) {
                googleMap.animateCamera(cameraUpdate);
            } else {
                googleMap.moveCamera(cameraUpdate);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Does the same fitting as focusAllMarkers but over plain coordinates, so focusNearby can
     * include the user's position, which has no marker.
     */
    private void focusLocations(ArrayList<LatLng> locations, boolean animate) {
        try {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng location : locations) {
                builder.include(location);
            }

            if (locations.size() < 2) {
                builder.include(new LatLng(locations.get(0).latitude + 0.002, locations.get(0).longitude));
                builder.include(new LatLng(locations.get(0).latitude - 0.002, locations.get(0).longitude));
            }
            LatLngBounds bounds = builder.build();
            int padding = Utils.convertDp2Pixels(getContext(), 50);
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            if (animate) {
                googleMap.animateCamera(cameraUpdate);
            } else {
                googleMap.moveCamera(cameraUpdate);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Collects the markers whose distance from location, as returned by LocationUtils.getDistance,
     * is at most distance. It then always adds the user's own position, so the camera frames the
     * user even when no store is near.
     */
    private void focusNearby(Location location, float distance, boolean animate) {
        ArrayList<LatLng> nearbyStoreLocations = new ArrayList<>();
        for (Marker marker : markers) {
            // Each marker position is wrapped in a Location because getDistance compares two
            // Location objects.
            Location markerLocation = new Location("");
            markerLocation.setLatitude(marker.getPosition().latitude);
            markerLocation.setLongitude(marker.getPosition().longitude);
            if (distance >= locationUtils.getDistance(location, markerLocation)) {
                nearbyStoreLocations.add(marker.getPosition());
            }
        }
        nearbyStoreLocations.add(new LatLng(location.getLatitude(), location.getLongitude()));
        if (nearbyStoreLocations.size() > 0) {
            focusLocations(nearbyStoreLocations, animate);
        }
    }

    public static StoreMapFragment newInstance() {
        return new StoreMapFragment();
    }

    @Override
    public void openStore(Store store) {
        startActivity(StoreDetailsActivity.getIntent(getContext(), store.getName(), store));
    }

    @Override
    public Map<String, Store> getStoreMap() {
        return storesById;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_map, container, false);
        mapView = view.findViewById(R.id.map_view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        markerWidth = Utils.convertDp2Pixels(getContext(), 24);
        markerHeight = Utils.convertDp2Pixels(getContext(), 35);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Creates the map view with disk access temporarily allowed
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        // The current policy is copied before permitAll, so the finally block can restore exactly
        // the policy that was in force.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
        try {
            mapView.onCreate(savedInstanceState);
        } finally {
            // Restoring in finally keeps the relaxed policy from staying active if onCreate
            // throws.
            StrictMode.setThreadPolicy(threadPolicy);
        }

        // Requests the map. onMapReady then sets googleMap, which setStores and updateMapSetting
        // depend on.
        mapView.getMapAsync(this);

        infoWindowAdapter = new StoreMapInfoWindowAdapter(LayoutInflater.from(getContext()));
        animate = savedInstanceState == null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void setStores(List<Store> stores) {
        // The map, the id map and the marker list are emptied together, so all three always
        // describe the same markers. googleMap has to be set already; this holds because loading
        // is started from onMapReady.
        googleMap.clear();
        storesById.clear();
        markers.clear();

        if (stores != null && stores.size() > 0) {
            for (Store store : stores) {
                Marker marker = addStoreMarker(googleMap, store);
                String markerId = marker.getId();
                storesById.put(markerId, store);
                markers.add(marker);
            }
        }
        // Passes the same map object again, which also points the adapter at it on the first call,
        // when it had none.
        infoWindowAdapter.setInfo(storesById);
        focus();
    }

    @Override
    public void updateLocation(Location location) {
        this.location = location;
        // Without markers there is nothing to frame. Once stores arrive, setStores calls focus
        // itself and uses the location saved here.
        if (markers.size() > 0) {
            focus();
        }
    }

    @Override
    public void updateMapSetting() {
        // The location-granted action can also reach this method before onMapReady, which is why
        // googleMap is checked for null. The my-location layer is switched on only once permission
        // is held.
        if (googleMap != null) {
            googleMap.setInfoWindowAdapter(infoWindowAdapter);
            googleMap.setOnInfoWindowClickListener(this);
            if (PermissionHelper.hasLocationPermission(getContext())) {
                googleMap.setMyLocationEnabled(true);
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored before load is triggered, so setStores, which the load result reaches,
        // can draw on it.
        this.googleMap = googleMap;
        updateMapSetting();
        presenter.load();
    }

    @Override
    public StoreMapPresenter createPresenter() {
        // Calling get on the injected Lazy creates the presenter on first use.
        return presenterLazy.get();
    }
}
