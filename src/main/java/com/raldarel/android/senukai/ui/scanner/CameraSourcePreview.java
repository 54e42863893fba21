/*
 * Hosts a full-size SurfaceView and starts or stops a CameraSource on its holder.
 */
package com.raldarel.android.senukai.ui.scanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/**
 * Shows the camera preview of a CameraSource on a surface that fills this view.
 */
public class CameraSourcePreview extends FrameLayout {

    public final SurfaceView surfaceView;
    public CameraSource cameraSource;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The source is kept so that stop can reach it later. It is started on the surface's holder.
     */
    public void start(CameraSource cameraSource) {
        this.cameraSource = cameraSource;
        cameraSource.start(surfaceView.getHolder());
    }

    public void stop() {
        // Calling stop before any start does nothing.
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }
}
