/*
 * Checks that LocationUpdateService sends local broadcasts with the device's position while it
 * runs, and none once it is destroyed or when no position was set at its creation. The @Before
 * receiver collects each broadcast's "extra.location" into a list. place writes coordinates as
 * strings into the "devices" preferences, which is how these tests set where the device is.
 */
package com.raldarel.android.senukai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.raldarel.android.senukai.base.location.LocationUpdateService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

/** The location service's rules; the shop list's test runs it from the app's start. */
public class LocationTest extends AppTestCase {
  /**
   * Filled in arrival order by the receiver registered in listen; the tests compare its size with
   * expected counts.
   */
  private final List<Location> broadcasts = new ArrayList<>();

  @Before
  public void listen() {
    LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        broadcasts.add(intent.getParcelableExtra("extra.location"));
      }
    }, new IntentFilter(LocationUpdateService.BROADCAST_LOCATION_UPDATED));
  }

  @Test
  public void theServiceBroadcastsWhereTheDeviceIsUntilItIsDestroyed() {
    place("54.6872", "25.2797");
    // Creating the service is enough to start it broadcasting; start commands are not needed.
    ServiceController<LocationUpdateService> service = Robolectric.buildService(LocationUpdateService.class).create();
    idle();
    assertEquals(2, broadcasts.size()); // the last known place, then the first update
    assertEquals(54.6872, broadcasts.get(1).getLatitude(), 1e-9);

    // Moving the device and advancing the looper 10 s brings exactly one more broadcast, carrying
    // the new longitude.
    place("54.9", "23.9");
    ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
    assertEquals(3, broadcasts.size());
    assertEquals(23.9, broadcasts.get(2).getLongitude(), 1e-9);

    service.destroy();
    // After destroy, 30 s of looper time bring no broadcast, so the count stays at 3.
    ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
    assertEquals(3, broadcasts.size());
  }

  @Test
  public void withLocationOffNothingIsBroadcast() {
    // No place is set when the service is created, so nothing is broadcast, even after a place is
    // set later.
    Robolectric.buildService(LocationUpdateService.class).create();
    ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
    place("54.6872", "25.2797");
    ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
    assertTrue(broadcasts.isEmpty());
  }

  private void place(String latitude, String longitude) {
    // commit writes synchronously, so the values are stored before the service reads them.
    app.getSharedPreferences("devices", Context.MODE_PRIVATE).edit()
        .putString("location.latitude", latitude).putString("location.longitude", longitude).commit();
  }
}
