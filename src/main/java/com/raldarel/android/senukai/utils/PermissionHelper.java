/*
 * Wraps Android runtime permission requests for one Activity and routes each system result back to
 * the listener that asked for it. A request first checks whether the permission is already
 * granted, then whether a rationale should be shown, and only then calls
 * ActivityCompat.requestPermissions under a fresh request code. The listener is stored in
 * singleListeners or multipleListeners under that code. onRequestPermissionsResult, which must
 * receive the Activity's permission results, looks the listener up, delivers the grant results and
 * removes the entry. When a single-permission listener does not show its own rationale, a default
 * dialog is shown for storage and camera.
 */
package com.raldarel.android.senukai.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.collection.ArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

import lt.onea.android.app.R;

public class PermissionHelper implements ActivityCompat.OnRequestPermissionsResultCallback {

  public interface RationaleCallbackListener {
    void onRequestPermission();
  }

  public interface SinglePermissionRequestListener {

    /**
     * Return true if the listener showed its own rationale and will invoke the callback to
     * continue; false makes requestPermission show the default dialog instead.
     */
    boolean onShowPermissionRationale(RationaleCallbackListener callback);

    /**
     * status is PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the one requested
     * permission.
     */
    void onResult(int status);
  }

  public interface MultiplePermissionRequestListener {

    /**
     * Called for the first permission that needs a rationale; the return value is not checked, so
     * the request only proceeds if the listener calls the callback.
     */
    boolean onShowPermissionRationale(final String permission, RationaleCallbackListener callback);

    /**
     * status holds one grant result per requested permission, in the order the permissions were
     * passed to requestPermissions.
     */
    void onResult(int[] status);
  }

  public static boolean hasLocationPermission(Context context) {
    return hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
  }

  public static boolean hasSmsPermission(Context context) {
    return hasPermission(context, Manifest.permission.RECEIVE_SMS);
  }

  public static boolean hasStoragePermission(Context context) {
    return hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  public static boolean hasPermission(Context context, String permission) {
    return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
  }

  public boolean hasPermission(String permission) {
    return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * True when the user denied the permission before without choosing not to be asked again, so an
   * explanation is expected before asking.
   */
  public boolean shouldShowRequestPermissionRationale(final String permission) {
    return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
  }

  /**
   * Last request code handed out; it is incremented before each system request, so the first code
   * is 1 and every request gets a new one.
   */
  public int requestCode = 0;
  public final Activity activity;
  /**
   * Listeners waiting for a system result, keyed by request code; an entry is removed once a
   * non-empty result has been delivered to it.
   */
  public final ArrayMap<Integer, SinglePermissionRequestListener> singleListeners;
  public final ArrayMap<Integer, MultiplePermissionRequestListener> multipleListeners;

  public PermissionHelper(Activity activity) {
    this.activity = activity;
    this.singleListeners = new ArrayMap<>();
    this.multipleListeners = new ArrayMap<>();
  }

  public void requestLocationPermission(final SinglePermissionRequestListener listener) {
    requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, listener);
  }

  public void requestStoragePermission(final SinglePermissionRequestListener listener) {
    requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, listener);
  }

  public void requestSmsPermission(final SinglePermissionRequestListener listener) {
    requestPermission(Manifest.permission.RECEIVE_SMS, listener);
  }

  public void requestCameraPermission(final SinglePermissionRequestListener listener) {
    requestPermission(Manifest.permission.CAMERA, listener);
  }

  public void requestPermission(final String permission, final SinglePermissionRequestListener listener) {
    // A null activity or listener makes the call do nothing, and no result is ever reported.
    if (activity != null && listener != null) {
      if (hasPermission(permission)) {
        // Already granted: report at once, without registering a request code or prompting the
        // user.
        listener.onResult(PackageManager.PERMISSION_GRANTED);
      } else if (shouldShowRequestPermissionRationale(permission)) {
        // Show rationale and request permission.
        if (!listener.onShowPermissionRationale(() -> requestSingleSystemPermission(permission, listener))) {
          // Listener did not show its own rationale, show the default one
          showDefaultPermissionRationale(permission, listener);
        }
      } else {
        // No rationale needed, either on a first request or after the user chose not to be asked
        // again: go straight to the system dialog.
        requestSingleSystemPermission(permission, listener);
      }
    }
  }

  public void requestCameraAndLocationPermissions(final MultiplePermissionRequestListener listener) {
    String[] permissions = new String[]{
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_FINE_LOCATION
    };
    requestPermissions(permissions, listener);
  }

  public void requestPermissions(
      final String[] permissions,
      final MultiplePermissionRequestListener listener
  ) {
    if (activity != null && listener != null) {
      // The first permission needing a rationale stops the loop; all permissions, including ones
      // already granted, are still sent in the single system request.
      for (String permission : permissions) {
        if (shouldShowRequestPermissionRationale(permission)) {
          // Show rationale; the callback requests all permissions together.
          listener.onShowPermissionRationale(permission, () -> requestMultipleSystemPermission(permissions, listener));
          return;
        }
      }
      requestMultipleSystemPermission(permissions, listener);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    synchronized (this) {
      // Single and multiple requests share one counter, so a code is in at most one map; codes
      // found in neither, such as requests made elsewhere in the Activity, are ignored.
      if (singleListeners.containsKey(requestCode)) {
        onSinglePermissionRequestResult(requestCode, permissions, grantResults);
      } else if (multipleListeners.containsKey(requestCode)) {
        onMultiplePermissionsRequestResult(requestCode, permissions, grantResults);
      }
    }
  }

  private void onSinglePermissionRequestResult(final int requestCode, final String[] permissions, final int[] grantResults) {
    SinglePermissionRequestListener listener = singleListeners.get(requestCode);
    if (listener != null) {
      // An empty grantResults, which Android delivers when the request was interrupted, leaves the
      // listener registered and not notified.
      if (grantResults.length > 0) {
        // Only the first grant result is used because a single request asks for exactly one
        // permission.
        listener.onResult(grantResults[0]);
        singleListeners.remove(requestCode);
      }
    }
  }

  private void onMultiplePermissionsRequestResult(final int requestCode, final String[] permissions, final int[] grantResults) {
    MultiplePermissionRequestListener listener = multipleListeners.get(requestCode);
    if (listener != null) {
      if (grantResults.length > 0) {
        listener.onResult(grantResults);
        multipleListeners.remove(requestCode);
      }
    }
  }

  private void showDefaultPermissionRationale(final String permission, final SinglePermissionRequestListener listener) {
    MaterialDialog dialog = null;
    MaterialDialog.Builder builder;
    String rationaleTitle;
    // Only storage and camera have a default dialog; for any other permission no dialog is built,
    // so nothing is shown and the listener gets no result.
    switch (permission) {
      // The storage dialog has a title but no message text, unlike the camera dialog.
      case Manifest.permission.WRITE_EXTERNAL_STORAGE:
        rationaleTitle = activity.getString(R.string.permision_rationale_title);
        builder = getDefaultDialog();
        builder.title(rationaleTitle);
        // OK goes on to the system request; Cancel reports PERMISSION_DENIED to the listener
        // without asking the system.
        builder.onPositive(
            (materialDialog, which) -> onStorageRationaleConfirmed(this, permission, listener, materialDialog, which));
        builder.onNegative((materialDialog, which) -> onStorageRationaleDenied(listener, materialDialog, which));
        dialog = builder.build();
        break;
      case Manifest.permission.CAMERA:
        rationaleTitle = activity.getString(R.string.permision_rationale_title);
        String rationaleMessage = activity.getString(R.string.permision_rationale_camera);
        builder = getDefaultDialog();
        builder.title(rationaleTitle);
        builder.content(rationaleMessage);
        builder.onPositive(
            (materialDialog, which) -> onCameraRationaleConfirmed(this, permission, listener, materialDialog, which));
        builder.onNegative((materialDialog, which) -> onCameraRationaleDenied(listener, materialDialog, which));
        dialog = builder.build();
        break;
    }
    if (dialog != null) {
      dialog.show();
    }
  }

  /**
   * Shared base for the rationale dialogs: light theme with Cancel and OK buttons tinted with the
   * theme's accent color, to which callers add the title, content and button actions.
   */
  private MaterialDialog.Builder getDefaultDialog() {
    MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
    builder.theme(Theme.LIGHT);
    builder.negativeText(activity.getText(R.string.title_cancel));
    builder.positiveText(activity.getText(R.string.submit_ok));
    builder.positiveColorAttr(R.attr.colorAccent);
    builder.negativeColorAttr(R.attr.colorAccent);
    return builder;
  }

  private void deferSingleAfterStorageRationale(
      final String permission,
      final SinglePermissionRequestListener listener,
      MaterialDialog materialDialog,
      DialogAction which
  ) {
    requestSingleSystemPermission(permission, listener);
  }

  private static void onStorageRationaleConfirmed(
      final PermissionHelper helper,
      final String permission,
      final SinglePermissionRequestListener listener,
      MaterialDialog materialDialog,
      DialogAction which
  ) {
    helper.deferSingleAfterStorageRationale(permission, listener, materialDialog, which);
  }

  private static void notifyStorageRationaleDenied(
      final SinglePermissionRequestListener listener,
      MaterialDialog materialDialog,
      DialogAction which
  ) {
    listener.onResult(PackageManager.PERMISSION_DENIED);
  }

  private static void onStorageRationaleDenied(
      final SinglePermissionRequestListener listener,
      MaterialDialog materialDialog,
      DialogAction which
  ) {
    notifyStorageRationaleDenied(listener, materialDialog, which);
  }

  private void deferSingleAfterCameraRationale(
      final String permission,
      final SinglePermissionRequestListener listener,
      MaterialDialog materialDialog,
      DialogAction which
  ) {
    requestSingleSystemPermission(permission, listener);
  }

  private static void onCameraRationaleConfirmed(
      final PermissionHelper helper,
      final String permission,
      final SinglePermissionRequestListener listener,
      MaterialDialog materialDialog,
      DialogAction which
  ) {
    helper.deferSingleAfterCameraRationale(permission, listener, materialDialog, which);
  }

  private static void notifyCameraRationaleDenied(
      final SinglePermissionRequestListener listener,
      MaterialDialog materialDialog,
      DialogAction which
  ) {
    listener.onResult(PackageManager.PERMISSION_DENIED);
  }

  private static void onCameraRationaleDenied(
      final SinglePermissionRequestListener listener,
      MaterialDialog materialDialog,
      DialogAction which
  ) {
    notifyCameraRationaleDenied(listener, materialDialog, which);
  }

  /**
   * The listener is registered before asking so the result can be matched to it; for example, with
   * requestCode at 2 the listener is stored under 3 and the system is asked with code 3.
   */
  private void requestSingleSystemPermission(final String permission, final SinglePermissionRequestListener listener) {
    singleListeners.put(++requestCode, listener);
    ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
  }

  private void requestMultipleSystemPermission(final String[] permission, final MultiplePermissionRequestListener listener) {
    // Same scheme as the single request, but the whole array goes in one system request under one
    // code.
    multipleListeners.put(++requestCode, listener);
    ActivityCompat.requestPermissions(activity, permission, requestCode);
  }
}
