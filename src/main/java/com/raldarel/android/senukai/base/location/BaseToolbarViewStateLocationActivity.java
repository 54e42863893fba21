/*
 * Ties location fixes into a view-state activity. While the activity is resumed, it asks for
 * fine-location permission through the permission helper. Once permission is granted, it tells the
 * presenter, registers a local broadcast receiver and binds LocationUpdateService. Each fix
 * arrives as a local broadcast and goes through setLocation to the presenter, which can end
 * updates by returning true. The fix is also stored in the LocationViewState. onPause releases the
 * receiver and the binding, and onResume acquires them again, so each resumed period runs its own
 * request cycle.
 */
package com.raldarel.android.senukai.base.location;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.raldarel.android.senukai.base.view.BaseToolbarViewStateActivity;
import com.raldarel.android.senukai.utils.PermissionHelper;

public abstract class BaseToolbarViewStateLocationActivity<V extends LocationView, P extends LocationPresenter<V>>
        extends BaseToolbarViewStateActivity<V, P>
        implements LocationView {
    /**
     * When true, startLocationUpdates always goes through the permission request. When false, it
     * goes ahead only if ACCESS_FINE_LOCATION is already held.
     */
    public boolean requestLocationPermission = true;
    /**
     * Set and cleared by the connection callbacks and cleared again by stopLocationUpdates. It
     * guards unbindService so that unbinding only happens after a connection was reported.
     */
    public boolean serviceBound = false;

    public final ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            serviceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            serviceBound = false;
        }
    };

    public final BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without the location extra are ignored.
            if (intent.hasExtra(LocationUpdateService.EXTRA_LOCATION)) {
                Location location = intent.getParcelableExtra(LocationUpdateService.EXTRA_LOCATION);
                setLocation(location);
            }
        }
    };

    @Override
    public abstract void onNewViewStateInstance();

    public void setRequestLocationPermission(boolean requestLocationPermission) {
        this.requestLocationPermission = requestLocationPermission;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request code 1001, only RESULT_OK restarts the location cycle, and any other result
        // does nothing. All other request codes go to the superclass.
        switch (requestCode) {
            case 1001:
                if (resultCode == RESULT_OK) {
                    startLocationUpdates();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPause() {
        // Paired with onResume: each pause releases the receiver and the binding that the previous
        // resume set up.
        stopLocationUpdates();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        startLocationUpdates();
    }

    private void startLocationUpdates() {
        // Example: with the flag set to false and permission not yet held, the condition is false
        // and nothing starts, so no prompt appears. With the flag set to true, the request runs
        // whether or not permission is held.
        if (requestLocationPermission
                || !requestLocationPermission
                && getPermissionHelper().hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            getPermissionHelper().requestLocationPermission(new PermissionHelper.SinglePermissionRequestListener() {
                @Override
                public void onResult(int grantResult) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        // The receiver is registered before the service is bound. The service
                        // broadcasts its last known location right after it is created, so
                        // registering first keeps that broadcast from being missed.
                        presenter.onLocationPermisionGranted();
                        registerLocationReceiver();
                        bindService(new Intent(BaseToolbarViewStateLocationActivity.this, LocationUpdateService.class),
                                serviceConnection, Context.BIND_AUTO_CREATE);
                    }
                }

                @Override
                public boolean onShowPermissionRationale(PermissionHelper.RationaleCallbackListener rationaleCallbackListener) {
                    // The presenter receives the callback it needs to continue the permission
                    // request after showing the rationale.
                    presenter.onShowLocationPermissionRationale(rationaleCallbackListener);
                    return true;
                }
            });
        }
    }

    private void stopLocationUpdates() {
        unregisterLocationReceiver();
        if (serviceBound) {
            unbindService(serviceConnection);
            // Reset here by hand, because onServiceDisconnected is not called for an explicit
            // unbind.
            serviceBound = false;
        }
    }

    @Override
    public void setLocation(Location location) {
        // A true result from the presenter ends updates. The fix is stored in the view state
        // either way, and getViewState must return a LocationViewState or the cast fails.
        if (presenter.onLocationUpdate(location)) {
            stopLocationUpdates();
        }
        ((LocationViewState) getViewState()).setLocation(location);
    }

    private void registerLocationReceiver() {
        // The application context's LocalBroadcastManager is the same instance the service sends
        // through.
        LocalBroadcastManager
                .getInstance(getApplicationContext())
                .registerReceiver(locationReceiver, new IntentFilter(LocationUpdateService.BROADCAST_LOCATION_UPDATED));
    }

    private void unregisterLocationReceiver() {
        LocalBroadcastManager
                .getInstance(getApplicationContext())
                .unregisterReceiver(locationReceiver);
    }
}
