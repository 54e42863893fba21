/*
 * Serves as the base for the app's activities. Before the framework's onCreate it injects the
 * activity's component, and it hands lifecycle callbacks, permissions and up navigation to a
 * lazily created BaseActivityDelegate. It also downloads a file through the system DownloadManager
 * after storage permission is granted, listens for that download's completion broadcast, and opens
 * the result in an external viewer. The completion receiver is registered just before each enqueue
 * and unregistered on the first broadcast and again in onStop.
 */
package com.raldarel.android.senukai.base.view;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.URLUtil;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;
import com.raldarel.android.senukai.ui.SenukaiApplication;
import com.raldarel.android.senukai.utils.PermissionHelper;

import java.io.File;

import lt.onea.android.app.R;

public abstract class BaseActivity extends AppCompatActivity implements BaseDaggerActivity, BasePermissionProvider, BaseFileDownloader {
  /**
   * Read directly by navigateUp, so that call depends on getBaseDelegate having already run, which
   * onCreate ensures.
   */
  public BaseActivityDelegate delegate;

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // The delegate sees the result before the framework does; it only acts on the consent request
    // code.
    getBaseDelegate().onActivityResult(requestCode, resultCode, data);
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate so that injected members already exist when the
    // framework's own creation work runs.
    injectComponent(getComponent());
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, once the intent is available; the delegate loads preferences,
    // applies the locale and reads the parent class extra.
    getBaseDelegate().onCreate(savedInstanceState);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    // Goes straight to the helper that the delegate owns, the same object that getPermissionHelper
    // returns for making requests.
    getPermissionHelper().onRequestPermissionsResult(requestCode, permissions, grantResults);
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The delegate reapplies the stored locale and may start the consent screen on every resume.
    getBaseDelegate().onResume();
  }

  public void navigateUp() {
    delegate.navigateUp();
  }

  public BaseActivityDelegate getBaseDelegate() {
    // Created on first use by any caller, so onActivityResult or getPermissionHelper can build it
    // even before onCreate.
    if (delegate == null) {
      delegate = createBaseDelegate();
    }
    return delegate;
  }

  /**
   * Subclasses may override this to supply their own delegate; it is called at most once per
   * activity through getBaseDelegate.
   */
  public BaseActivityDelegate createBaseDelegate() {
    return new BaseActivityDelegateImpl(this);
  }

  // region BaseFileDownloader

  public final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      unregisterDownloadReceiver();
      if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
        // Uses 0 when the extra is missing; the lookup then filters by that id.
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
        openDownloadedAttachment(context, downloadId);
      }
    }
  };

  @Override
  public void downloadPdfWithCheck(final String contentDisposition, final String url,
      final String mimeType) {
    // The download only starts on PERMISSION_GRANTED; a denial does nothing, and returning false
    // from the rationale callback means no explanation is shown first.
    getPermissionHelper().requestStoragePermission(
        new PermissionHelper.SinglePermissionRequestListener() {
          @Override public void onResult(int result) {
            if (result == PackageManager.PERMISSION_GRANTED) {
              downloadFile(contentDisposition, url, mimeType);
            }
          }

          @Override public boolean onShowPermissionRationale(
              PermissionHelper.RationaleCallbackListener listener) {
            return false;
          }
        });
  }

  private void downloadFile(String contentDisposition, String url, String mimeType) {
    // Registering before enqueue ensures the completion broadcast cannot arrive before the
    // receiver is listening.
    registerDownloadReceiver();
    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
    request.allowScanningByMediaScanner();
    request.setNotificationVisibility(
        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
    // The file name is derived from the url, the Content-Disposition header and the mime type, and
    // the file is saved under that name in the public Downloads folder.
    String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
    request.setMimeType(mimeType);
    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
    DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
    manager.enqueue(request);
    Snackbar.make(findViewById(android.R.id.content), R.string.loading, Snackbar.LENGTH_SHORT).show();
  }

  private void registerDownloadReceiver() {
    // Unregistering first prevents a double registration when a second download starts before the
    // first one finishes.
    unregisterDownloadReceiver();
    IntentFilter completeFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
    registerReceiver(downloadReceiver, completeFilter);
  }

  private void openDownloadedAttachment(Context context, final long downloadId) {
    DownloadManager downloadManager =
        (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    DownloadManager.Query query = new DownloadManager.Query();
    query.setFilterById(downloadId);
    Cursor cursor = downloadManager.query(query);
    // Only the first matching row is read, and the file opens only when the status is successful
    // and a local uri exists.
    if (cursor.moveToFirst()) {
      int downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
      String downloadLocalUri =
          cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
      String downloadMimeType =
          cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE));
      if ((downloadStatus == DownloadManager.STATUS_SUCCESSFUL) && downloadLocalUri != null) {
        openDownloadedAttachment(context, Uri.parse(downloadLocalUri), downloadMimeType);
      }
    }
    // The cursor is closed whether or not a row was found.
    cursor.close();
  }

  private void openDownloadedAttachment(
      final Context context, Uri attachmentUri, final String attachmentMimeType) {
    if (attachmentUri != null) {
      // A file-scheme uri is rewritten as a content uri through FileProvider with this authority,
      // so the viewer app reads the file through the read permission granted below; other schemes
      // are passed through unchanged.
      if (ContentResolver.SCHEME_FILE.equals(attachmentUri.getScheme())) {
        attachmentUri = FileProvider.getUriForFile(this, "lt.onea.android.app.provider",
            new File(attachmentUri.getPath()));
      }
      Intent openAttachmentIntent = new Intent(Intent.ACTION_VIEW);
      openAttachmentIntent.setDataAndType(attachmentUri, attachmentMimeType);
      openAttachmentIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      try {
        context.startActivity(openAttachmentIntent);
      } catch (ActivityNotFoundException e) {
        Snackbar.make(findViewById(android.R.id.content), R.string.error_unknown, Snackbar.LENGTH_SHORT).show();
      }
    }
  }

  private void unregisterDownloadReceiver() {
    try {
      unregisterReceiver(downloadReceiver);
    } catch (Exception e) {
      // The receiver may not be registered
    }
  }

  // endregion

  // region BasePermissionProvider

  @Override
  public PermissionHelper getPermissionHelper() {
    return getBaseDelegate().getPermissionHelper();
  }

  // endregion

  public SenukaiApplication getSenukaiApplication() {
    // Assumes that the application object is a SenukaiApplication; any other type throws
    // ClassCastException.
    return (SenukaiApplication) getApplication();
  }

  @Override public void onStop() {
    super.onStop();
    // Stops listening once the activity is no longer visible, so a download that completes after
    // onStop is not opened automatically.
    unregisterDownloadReceiver();
  }
}
