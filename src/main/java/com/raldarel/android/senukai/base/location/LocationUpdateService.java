package com.raldarel.android.senukai.base.location;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.Priority;

import device.SettingLocationClient;

/**
 * Starts location updates when created. It rebroadcasts each fix locally under
 * BROADCAST_LOCATION_UPDATED, with the Location in EXTRA_LOCATION. The fixes come from the
 * location stand-in (device.SettingLocationClient) in place of Play services' fused provider.
 */
public class LocationUpdateService extends Service implements
        LocationListener {
  public static final String BROADCAST_LOCATION_UPDATED = "com.raldarel.android.senukai.LOCATION_UPDATED";
  static final String EXTRA_LOCATION = "extra.location";

  public final LocationUpdateBinder binder = new LocationUpdateBinder();
  public SettingLocationClient locationClient;

  /**
   * Null locations are dropped, so receivers always get a Location extra.
   */
  private void broadcastLocation(Location location) {
    if (location != null) {
      LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent(BROADCAST_LOCATION_UPDATED)
              .putExtra(EXTRA_LOCATION, location));
    }
  }

  @Override
  public void onCreate() {
    super.onCreate();
    locationClient = new SettingLocationClient(getApplicationContext());
    startLocationUpdates();
  }

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }

  private void startLocationUpdates() {
    // priority 100 (high accuracy), 10 s interval, 5 s fastest interval
    LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000L)
            .setMinUpdateIntervalMillis(5000L)
            .build();

    // The settings check covers only this one request.
    LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder()
            .addLocationRequest(request)
            .build();

    // last known location; may pass null, in which case broadcastLocation sends nothing.
    locationClient.getLastLocation().addOnSuccessListener(this::onLocationChanged);

    // Updates are requested only when the location settings are satisfied, and the service has
    // not been destroyed meanwhile.
    locationClient.checkLocationSettings(settingsRequest).addOnSuccessListener(response -> {
      if (locationClient != null) {
        locationClient.requestLocationUpdates(request, this, Looper.getMainLooper());
      }
    });
  }

  @Override
  public void onLocationChanged(Location location) {
    broadcastLocation(location);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    locationClient.removeLocationUpdates(this);
    locationClient = null;
  }

  /**
   * Carries no methods; binding only keeps the service alive.
   */
  public static class LocationUpdateBinder extends Binder {
  }
}
