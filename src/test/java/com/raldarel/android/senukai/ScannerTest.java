/*
 * Robolectric tests of the barcode scanner. see writes the code into the "devices" setting
 * scanner.barcode, and may be called before or after the scanner opens. openScanner goes through
 * the lobby's icon and permission flow, builds ProductScannerActivity, and keeps its controller so
 * the @After method can tear it down. awaitResult polls the scanner's fragments until a
 * ScannerResultDialog appears. texts and find walk view trees to compare what the screen shows.
 */
package com.raldarel.android.senukai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldarel.android.senukai.base.location.LocationUpdateService;
import com.raldarel.android.senukai.ui.account.login.LoginActivity;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.products.ProductActivity;
import com.raldarel.android.senukai.ui.scanner.ProductScannerActivity;
import com.raldarel.android.senukai.ui.scanner.ScannerResultDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lt.onea.android.app.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The barcode scanner: the camera stand-in sees the code of the "devices" setting scanner.barcode. */
public class ScannerTest extends AppTestCase {
  /**
   * Assigned by openScanner and by the shortcut test. It stays null for a test that never builds
   * the scanner, which is why stopCamera checks for null.
   */
  private ActivityController<ProductScannerActivity> controller;

  @After
  public void stopCamera() {
    if (controller != null) {
      // Runs the remaining lifecycle in order, so the scanner's camera is stopped before the next
      // test.
      controller.pause().stop().destroy();
    }
  }

  @Test
  public void aScannedCodeShowsItsProductWhichOpens() {
    see("4770000010113");
    ProductScannerActivity scanner = openScanner();
    ScannerResultDialog result = awaitResult(scanner);
    assertEquals(Arrays.asList("Cordless drill 18 V", "79.99 €", "View product", "Save"), texts(result));
    click(result.viewButton);
    ProductActivity product = follow(scanner, ProductActivity.class);
    await("product", () -> texts(product.getWindow().getDecorView()).contains("Cordless drill 18 V"));
  }

  @Test
  public void anUnknownCodeIsReportedAndScanningGoesOn() {
    see("4000000000000");
    ProductScannerActivity scanner = openScanner();
    View root = scanner.getWindow().getDecorView();
    // No result dialog appears here; the "not found" text is looked up among visible views in the
    // scanner's window.
    await("not found", () -> find(root, "Product not found: 4000000000000") != null);
    // The scanner keeps reading the setting, so a new code written after the miss yields a result
    // without reopening.
    see("4770000020211");
    assertEquals("Microwave oven 20 l", awaitResult(scanner).productTitle.getText().toString());
  }

  @Test
  public void theResultsButtonsFollowTheProductAndTheUser() {
    see("4770000010311"); // sold in shops only
    ProductScannerActivity scanner = openScanner();
    ScannerResultDialog result = awaitResult(scanner);
    assertEquals(Arrays.asList("Jigsaw 650 W", "89.00 €", "Not sold online", "View product"), texts(result));
    // Closing a result scans the next code.
    click(result.closeButton);
    // Once the dialog is closed, none is left in the fragment manager, so the next see can produce
    // a new one.
    assertTrue(scanner.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof ScannerResultDialog));

    see("4770000010113");
    result = awaitResult(scanner);
    assertEquals("Cordless drill 18 V", result.productTitle.getText().toString());
    click(result.saveButton); // nobody is logged in
    follow(scanner, LoginActivity.class);
  }

  @Test
  public void theRetailScannerAddsTheNearestShopsStock() {
    // Enables the retail_scanner feature in stored remote config; refresh makes it take effect
    // before the scanner opens.
    app.getSharedPreferences("remoteconfig", Context.MODE_PRIVATE).edit()
        .putString("features", "[\"retail_scanner\"]").commit();
    app.getAppRemoteConfig().refresh();
    app.getSharedPreferences("devices", Context.MODE_PRIVATE).edit()
        .putString("location.latitude", "54.72").putString("location.longitude", "25.27").commit();
    // With the feature on, the lobby asks for camera and fine location together, and openScanner
    // checks exactly this list.
    ProductScannerActivity scanner = openScanner(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
    // The scanner screen binds the location service; Android creates it.
    assertTrue(shadowOf(app).getBoundServiceConnections().contains(scanner.serviceConnection));
    Robolectric.buildService(LocationUpdateService.class).create();
    // Lets the bound location service run and report the stored position before a code is seen.
    idle();
    see("4770000010113");
    assertEquals(Arrays.asList("Cordless drill 18 V", "79.99 €", "Online", "79.99 €", "In store",
        "Vilnius Ozas", "Ozo g. 18", "In stock: 12 pcs.", "View product", "Save"), texts(awaitResult(scanner)));
  }

  @Test
  public void theFlashItemTurnsTheTorchOnAndOff() {
    ProductScannerActivity scanner = openScanner();
    shadowOf(scanner).clickMenuItem(R.id.action_flash);
    // The first click sets torch and the second sets off, so the flash item toggles.
    assertEquals("torch", scanner.scannerFragment.cameraSource.getFlashMode());
    shadowOf(scanner).clickMenuItem(R.id.action_flash);
    assertEquals("off", scanner.scannerFragment.cameraSource.getFlashMode());
  }

  @Test
  public void theScanShortcutWithoutTheCameraClosesTheScanner() {
    Intent shortcut = new Intent(app, ProductScannerActivity.class).putExtra("isShortcutLaunch", true);
    // A shortcut launch bypasses the lobby, so the scanner asks for the camera itself.
    controller = Robolectric.buildActivity(ProductScannerActivity.class, shortcut).setup();
    ProductScannerActivity scanner = controller.get();
    idle();
    ShadowActivity.PermissionsRequest request = shadowOf(scanner).getLastRequestedPermission();
    assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
    scanner.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_DENIED});
    idle();
    // A denied camera on a shortcut launch finishes the scanner instead of leaving an empty
    // screen.
    assertTrue(scanner.isFinishing());
  }

  /** Puts a code before the camera. */
  private void see(String code) {
    // commit is synchronous, so the scanner's next read sees the new code.
    app.getSharedPreferences("devices", Context.MODE_PRIVATE).edit().putString("scanner.barcode", code).commit();
  }

  /** Taps the lobby's barcode icon and allows what it asks for. */
  private ProductScannerActivity openScanner(String... permissions) {
    LobbyActivity lobby = launch();
    shadowOf(lobby).clearNextStartedActivities();
    lobby.findViewById(R.id.search_bar_barcode_iv).performClick();
    idle();
    ShadowActivity.PermissionsRequest request = shadowOf(lobby).getLastRequestedPermission();
    // Without arguments, the expected request is the camera alone.
    assertEquals(Arrays.asList(permissions.length > 0 ? permissions : new String[] {Manifest.permission.CAMERA}),
        Arrays.asList(request.requestedPermissions));
    shadowOf(app).grantPermissions(request.requestedPermissions);
    // A fresh int array is all zeros, and zero is PackageManager.PERMISSION_GRANTED, so every
    // requested permission reads as granted.
    int[] granted = new int[request.requestedPermissions.length];
    lobby.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    // After the grant, the lobby starts the scanner; its intent is used to build the activity
    // under the controller.
    Intent intent = shadowOf(lobby).getNextStartedActivity();
    assertEquals(ProductScannerActivity.class.getName(), intent.getComponent().getClassName());
    controller = Robolectric.buildActivity(ProductScannerActivity.class, intent).setup();
    idle();
    return controller.get();
  }

  private ScannerResultDialog awaitResult(Activity scanner) {
    // A lambda cannot assign a local, so this one-slot array carries the found dialog out of the
    // await condition.
    ScannerResultDialog[] shown = new ScannerResultDialog[1];
    await("scan result", () -> (shown[0] = (ScannerResultDialog) ((ProductScannerActivity) scanner)
        .getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof ScannerResultDialog).findFirst().orElse(null)) != null);
    // Idling after the dialog is found lets its views be bound before callers read them.
    idle();
    return shown[0];
  }

  private void click(View view) {
    view.performClick();
    idle();
  }

  static View find(View view, String text) {
    // Depth-first, parent before children; returns the first visible TextView whose whole text
    // equals the given string, or null if there is none.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
      return view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = find(((ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private static List<String> texts(ScannerResultDialog dialog) {
    // The dialog draws in its own window, so its texts are read from that window's decor view and
    // not from the activity's.
    return texts(dialog.getDialog().getWindow().getDecorView());
  }

  /** The non-empty texts shown under the view, in layout order. */
  static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
    }
    return texts;
  }
}
