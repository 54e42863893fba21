package com.raldarel.android.senukai.base.location;

import android.location.Location;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.PermissionHelper;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

/**
 * Presenter of an activity that takes location updates. It passes the permission grant and each
 * location on to the other presenters of the activity through the activity's dispatcher.
 */
public class LocationPresenter<V extends LocationView> extends BaseDispatchPresenter<V> {

    public LocationPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        super(analyticsLogger, dispatcher);
    }

    public void onLocationPermisionGranted() {
        dispatcher.send(Action.create("action.notify.location.granted"));
    }

    public void onShowLocationPermissionRationale(PermissionHelper.RationaleCallbackListener rationaleCallback) {
        if (isViewAttached()) {
            getView().showLocationPermissionRationale(rationaleCallback);
        }
    }

    /**
     * @return true to stop the updates; every location is passed on, so updates go on.
     */
    public boolean onLocationUpdate(Location location) {
        dispatcher.send(Action.create("action.notify.location.updated", location));
        return false;
    }
}
