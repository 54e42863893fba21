/*
 * Drives the shops screens through the lobby, checking the shown texts of the grouped list, the
 * map tab, the details screen and the location permission flow. Each test starts with openShops,
 * which takes the intent the lobby's Shops entry starts and builds StoreActivity from it, so the
 * rest of the test works on that activity or its controller. allowLocation needs the screen's
 * permission request to exist already: it answers that request with a grant and then creates
 * LocationUpdateService, the service the screen bound to. click climbs to the nearest clickable
 * ancestor, so a row's text triggers the row's handler.
 */
package com.raldarel.android.senukai;

import static com.raldarel.android.senukai.ScannerTest.find;
import static com.raldarel.android.senukai.ScannerTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.raldarel.android.senukai.base.location.LocationUpdateService;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.stores.StoreActivity;
import com.raldarel.android.senukai.ui.stores.StoreDetailsActivity;
import com.raldarel.android.senukai.ui.stores.StoreListFragment;

import java.util.Arrays;

import lt.onea.android.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Shops: the list (nearest first once the location service reports a place), the map and a shop's details. */
public class StoresTest extends AppTestCase {

  @Test
  public void listGroupsShopsByCityNearestFirstAndOpensDetails() {
    // This position is written before the screen opens. It lies about 3.1 km from Kaunas Centras
    // at 54.915, 23.94 (the geo URI below): 0.015° of latitude is about 1.7 km, and 0.04° of
    // longitude at this latitude is about 2.6 km, giving the expected "3,1 km".
    app.getSharedPreferences("devices", Context.MODE_PRIVATE).edit()
        .putString("location.latitude", "54.9").putString("location.longitude", "23.9").commit();
    StoreActivity stores = openShops(launch()).get();
    // This must follow openShops, since it reads the permission request the screen made while
    // starting.
    allowLocation(stores);
    View list = stores.findViewById(R.id.list);
    await("nearest shops", () -> texts(list).contains("Nearest"));
    // The Nearest section is ordered by distance (3,1 < 85,6 < 90,7 km). The city sections follow
    // by name, with their shops by name inside (Ozas before Pilaitė). Distances use a decimal
    // comma.
    assertEquals(Arrays.asList("Nearest", "Kaunas Centras", "Savanorių pr. 206, Kaunas", "3,1 km",
        "Vilnius Pilaitė", "Pilaitės pr. 31, Vilnius", "85,6 km", "Vilnius Ozas", "Ozo g. 18, Vilnius", "90,7 km",
        "Kaunas", "Kaunas Centras", "Savanorių pr. 206, Kaunas", "3,1 km",
        "Vilnius", "Vilnius Ozas", "Ozo g. 18, Vilnius", "90,7 km", "Vilnius Pilaitė", "Pilaitės pr. 31, Vilnius", "85,6 km"),
        texts(list));

    click(find(list, "Kaunas Centras"));
    StoreDetailsActivity details = follow(stores, StoreDetailsActivity.class);
    assertEquals(Arrays.asList("Kaunas Centras", "Savanorių pr. 206, Kaunas", "+370 37 200 003",
        "Store", "I-VI: 08:00-20:00", "VII: Closed"), texts(details.getWindow().getDecorView()));
    click(find(details.getWindow().getDecorView(), "+370 37 200 003"));
    // The number goes into the tel: URI as shown, spaces included.
    assertEquals("tel:+370 37 200 003", shadowOf(details).getNextStartedActivity().getDataString());
    click(find(details.getWindow().getDecorView(), "Savanorių pr. 206, Kaunas"));
    // The coordinates are written with six decimals, both in the path and as the query.
    assertEquals("geo:54.915000,23.940000?q=54.915000,23.940000", shadowOf(details).getNextStartedActivity().getDataString());
  }

  @Test
  public void mapShowsAMarkerPerShopWhoseWindowOpensDetails() {
    StoreActivity stores = openShops(launch()).get();
    ((TabLayout) stores.findViewById(R.id.tabs)).getTabAt(1).select();
    idle();
    View map = stores.findViewById(R.id.map_view);
    // The camera fits every shop 50 dp within the map's edges: the north-westernmost shop, Kaunas,
    // has its marker's tip 50 dp in from the top-left corner.
    await("markers", () -> {
      // The tap is repeated on every check, because until the markers are placed it opens no info
      // window.
      tap(map, 100, 90);
      return find(map, "Kaunas Centras") != null;
    });
    // The marker's window shows the address under the shop's name.
    assertNotNull(find(map, "Savanorių pr. 206, Kaunas"));
    click(find(map, "Kaunas Centras"));
    StoreDetailsActivity details = follow(stores, StoreDetailsActivity.class);
    assertTrue(texts(details.getWindow().getDecorView()).contains("I-VI: 08:00-20:00"));
  }

  @Test
  public void detailsByIdAreLoadedFromTheServer() {
    // The screen is opened by id alone, skipping the list, so the holiday hours asserted below
    // come from the backend's reply.
    StoreDetailsActivity details = Robolectric.buildActivity(StoreDetailsActivity.class,
        StoreDetailsActivity.getIntent(app, "Vilnius Ozas", 1L)).setup().get();
    await("details", () -> texts(details.getWindow().getDecorView()).contains("VII: 10:00-18:00"));
    assertEquals(Arrays.asList("Vilnius Ozas", "Ozo g. 18, Vilnius", "+370 5 200 0001", "Store",
        "I-V: 08:00-21:00", "VI: 09:00-20:00", "VII: 10:00-18:00", "Holidays", "12-24: 08:00-16:00"),
        texts(details.getWindow().getDecorView()));
  }

  @Test
  public void aRefusedLocationIsAskedForAgainFromTheRationale() {
    ActivityController<StoreActivity> controller = openShops(launch());
    StoreActivity stores = controller.get();
    ShadowActivity.PermissionsRequest first = shadowOf(stores).getLastRequestedPermission();
    // Denying the first request still loads the shops, but with no Nearest section.
    stores.onRequestPermissionsResult(first.requestCode, first.requestedPermissions,
        new int[] {PackageManager.PERMISSION_DENIED});
    View list = stores.findViewById(R.id.list);
    await("shops", () -> texts(list).contains("Vilnius Ozas"));
    assertTrue(!texts(list).contains("Nearest"));

    // With a rationale due, the pause and resume below make the screen explain itself before
    // asking again.
    shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
    controller.pause().resume();
    View root = stores.getWindow().getDecorView();
    await("rationale", () -> find(root, "Your location is used to show the shops nearest to you.") != null);
    click(find(root, "Yes"));
    ShadowActivity.PermissionsRequest again = shadowOf(stores).getLastRequestedPermission();
    assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, again.requestedPermissions[0]);
    // The rationale's request uses its own request code, so the two answers can be told apart.
    assertTrue(again.requestCode != first.requestCode);
  }

  @Test
  public void aFailedRefreshKeepsTheShopsShownWhenTheScreenIsRecreated() {
    ActivityController<StoreActivity> controller = openShops(launch());
    await("shops", () -> texts(controller.get().findViewById(R.id.list)).contains("Vilnius Ozas"));
    // With the backend gone the swipe's reload fails once the app's retries run out.
    backend.stop();
    // This calls the list fragment's refresh handler directly, as a swipe would.
    controller.get().getSupportFragmentManager().getFragments().stream()
        .filter(StoreListFragment.class::isInstance).map(StoreListFragment.class::cast).findFirst().get().onRefresh();
    await("the refresh's error", () -> ShadowToast.getLatestToast() != null);
    // The shops must survive the activity being rebuilt, so the list's data is kept outside the
    // destroyed activity.
    controller.recreate();
    idle();
    assertTrue("the shops, under a short error", texts(controller.get().findViewById(R.id.list)).contains("Vilnius Ozas"));
  }

  /** Opens More -> Shops from the lobby. */
  private ActivityController<StoreActivity> openShops(LobbyActivity lobby) {
    ((BottomNavigationView) lobby.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_more);
    // A one-element array lets the lambda hand the found view out.
    View[] shops = new View[1];
    await("Shops", () -> (shops[0] = find(lobby.getWindow().getDecorView(), "Shops")) != null);
    // Earlier starts are cleared so that getNextStartedActivity returns the start caused by this
    // click.
    shadowOf(lobby).clearNextStartedActivities();
    click(shops[0]);
    Intent intent = shadowOf(lobby).getNextStartedActivity();
    assertEquals(StoreActivity.class.getName(), intent.getComponent().getClassName());
    // Robolectric records started activities without launching them, so the screen is built from
    // the captured intent.
    ActivityController<StoreActivity> controller = Robolectric.buildActivity(StoreActivity.class, intent).setup();
    idle();
    return controller;
  }

  /** Grants the screen's location request; Android then creates the service the screen binds. */
  private void allowLocation(Activity activity) {
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
    // Granting at the package level as well as in the callback keeps later permission checks
    // consistent with the result passed in.
    shadowOf(app).grantPermissions(request.requestedPermissions);
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_GRANTED});
    assertTrue(shadowOf(app).getBoundServiceConnections().contains(((StoreActivity) activity).serviceConnection));
    // Robolectric does not create bound services by itself, so the test creates the one the
    // screen's connection waits for.
    Robolectric.buildService(LocationUpdateService.class).create();
    idle();
  }

  private void tap(View view, float x, float y) {
    long now = SystemClock.uptimeMillis();
    // Down and up share one timestamp, giving a zero-length tap at view coordinates.
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    idle();
  }

  /** Clicks the view, or the nearest clickable view holding it, as a tap on it would. */
  private void click(View view) {
    while (!view.isClickable()) {
      view = (View) view.getParent();
    }
    view.performClick();
    idle();
  }
}
