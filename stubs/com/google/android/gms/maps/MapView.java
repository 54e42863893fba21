/*
 * Stand-in for Google Maps' MapView (not served): a plain background on which the map's markers
 * are drawn where the camera puts them. A tap on a marker opens its info window from the map's
 * InfoWindowAdapter above it; a tap on the window goes to the OnInfoWindowClickListener, a tap
 * elsewhere closes it. The lifecycle calls have nothing to do.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);
    private View infoWindow;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /**
     * Empty, unlike Google Maps, whose MapView needs this call to set up the map; the other
     * lifecycle calls here are empty as well.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onLowMemory() {
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(map));
    }

    /** Where the marker's point falls on this view, or null while the camera has not been set. */
    private float[] project(LatLng point) {
        if (map.camera == null) {
            return null;
        }
        LatLngBounds bounds = map.camera.bounds;
        int padding = map.camera.padding;
        double latSpan = bounds.northeast.latitude - bounds.southwest.latitude;
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        // Linear in degrees on both axes, unlike the Mercator projection of Google Maps; a zero
        // span puts the point in the middle.
        double x = lngSpan == 0 ? 0.5 : (point.longitude - bounds.southwest.longitude) / lngSpan;
        double y = latSpan == 0 ? 0.5 : (bounds.northeast.latitude - point.latitude) / latSpan;
        return new float[] {
                (float) (padding + x * (getWidth() - 2 * padding)),
                (float) (padding + y * (getHeight() - 2 * padding))
        };
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Marker marker : map.markers) {
            float[] point = project(marker.getPosition());
            Bitmap icon = marker.getIcon();
            if (point != null && icon != null) {
                canvas.drawBitmap(icon, point[0] - marker.getAnchorU() * icon.getWidth(),
                        point[1] - marker.getAnchorV() * icon.getHeight(), null);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a lifted finger is handled and every event is consumed, so this map neither pans
        // nor zooms as a Google Maps view does.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            hideInfoWindow();
            for (Marker marker : map.markers) {
                float[] point = project(marker.getPosition());
                Bitmap icon = marker.getIcon();
                if (point != null && icon != null) {
                    float left = point[0] - marker.getAnchorU() * icon.getWidth();
                    float top = point[1] - marker.getAnchorV() * icon.getHeight();
                    if (event.getX() >= left && event.getX() <= left + icon.getWidth()
                            && event.getY() >= top && event.getY() <= top + icon.getHeight()) {
                        showInfoWindow(marker, point[0], top);
                        break;
                    }
                }
            }
        }
        return true;
    }

    private void showInfoWindow(Marker marker, float centerX, float bottom) {
        GoogleMap.InfoWindowAdapter adapter = map.infoWindowAdapter;
        View window = adapter == null ? null : adapter.getInfoWindow(marker);
        if (window == null && adapter != null) {
            window = adapter.getInfoContents(marker);
        }
        if (window == null) {
            return;
        }
        if (window.getParent() != null) {
            ((ViewGroup) window.getParent()).removeView(window);
        }
        window.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = (int) (centerX - window.getMeasuredWidth() / 2f);
        params.topMargin = (int) (bottom - window.getMeasuredHeight());
        window.setOnClickListener(v -> {
            if (map.onInfoWindowClickListener != null) {
                map.onInfoWindowClickListener.onInfoWindowClick(marker);
            }
        });
        addView(window, params);
        infoWindow = window;
    }

    void hideInfoWindow() {
        if (infoWindow != null) {
            removeView(infoWindow);
            infoWindow = null;
        }
    }
}
