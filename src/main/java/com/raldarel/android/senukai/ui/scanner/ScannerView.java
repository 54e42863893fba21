/*
 * Contract for the camera scanning screen: a presenter passes a location, starts, stops or pauses
 * scanning, and toggles the flash.
 */
package com.raldarel.android.senukai.ui.scanner;

import android.location.Location;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface ScannerView extends BaseMvpView {

    void setLocation(Location location);

    void start();

    void stop();

    void pause();

    void toggleFlash();

    /**
     * 1 runs the camera, 2 pauses it.
     */
    void setCameraState(int state);
}
