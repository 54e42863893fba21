/*
 * Stand-in for Google Maps (not served): the map shown by a MapView. It keeps the markers and the
 * camera and has the MapView draw them; no tiles are drawn and the my-location layer is only a flag.
 */
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private final MapView mapView;
    final List<Marker> markers = new ArrayList<>();
    CameraUpdate camera;
    InfoWindowAdapter infoWindowAdapter;
    OnInfoWindowClickListener onInfoWindowClickListener;
    boolean myLocationEnabled;
    private int nextMarkerId;

    GoogleMap(MapView mapView) {
        this.mapView = mapView;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("m" + nextMarkerId++, options);
        markers.add(marker);
        mapView.invalidate();
        return marker;
    }

    public void clear() {
        markers.clear();
        mapView.hideInfoWindow();
        mapView.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
        mapView.invalidate();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }
}
