package com.raldarel.android.senukai.base.location;

import android.location.Location;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.utils.PermissionHelper;

/**
 * A screen that takes location updates and explains why it asks for the location permission.
 */
public interface LocationView extends BaseMvpView {

    void setLocation(Location location);

    void showLocationPermissionRationale(PermissionHelper.RationaleCallbackListener rationaleCallback);
}
