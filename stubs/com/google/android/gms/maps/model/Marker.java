/*
 * Stand-in for Google Maps (not served): a marker on the map, named "m0", "m1", ... in the order
 * the map added them.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class Marker {
    private final String id;
    private final MarkerOptions options;

    public Marker(String id, MarkerOptions options) {
        this.id = id;
        this.options = options;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public Bitmap getIcon() {
        return options.icon != null ? options.icon.bitmap : null;
    }

    public float getAnchorU() {
        return options.anchorU;
    }

    public float getAnchorV() {
        return options.anchorV;
    }
}
