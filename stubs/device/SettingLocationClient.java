/*
 * Stand-in for the fused location provider and the location settings check of Google Play
 * services (the GPS; Google Play services is not here). The device is where the setting says: the
 * shared preferences file "devices", keys "location.latitude" and "location.longitude" (degrees,
 * as text); with either missing, location is off: there is no last location and the settings
 * check fails. Updates repeat the setting's location, read anew each time, at the request's
 * interval on the given looper.
 */
package device;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class SettingLocationClient {
    private final Context context;
    private final Map<LocationListener, Handler> updates = new HashMap<>();

    public SettingLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    private Location readLocation() {
        SharedPreferences setting = context.getSharedPreferences("devices", Context.MODE_PRIVATE);
        String latitude = setting.getString("location.latitude", null);
        String longitude = setting.getString("location.longitude", null);
        if (latitude == null || longitude == null) {
            return null;
        }
        Location location = new Location("fused");
        location.setLatitude(Double.parseDouble(latitude));
        location.setLongitude(Double.parseDouble(longitude));
        location.setTime(System.currentTimeMillis());
        return location;
    }

    public Task<Location> getLastLocation() {
        return Tasks.forResult(readLocation());
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        if (readLocation() == null) {
            return Tasks.forException(
                    new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
        }
        return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, null)));
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper) {
        removeLocationUpdates(listener);
        Handler handler = new Handler(looper);
        updates.put(listener, handler);
        handler.post(new Runnable() {
            @Override
            public void run() {
                Location location = readLocation();
                if (location != null) {
                    listener.onLocationChanged(location);
                }
                handler.postDelayed(this, request.getIntervalMillis());
            }
        });
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationListener listener) {
        Handler handler = updates.remove(listener);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        return Tasks.forResult(null);
    }
}
