/*
 * Forwards Timber log calls at warning level and above to Firebase Crashlytics, with priority, tag
 * and message attached as custom keys. For an AbstractException it also attaches the request log,
 * with username and password URL parameters masked, plus a smart-card flag.
 */
package com.raldarel.android.senukai;

import android.util.Log;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.services.error.exceptions.AbstractException;
import com.raldarel.android.senukai.utils.Utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public class CrashlyticsTree extends Timber.Tree {

  @Override
  public void log(int priority, String tag, @NonNull String message, Throwable t) {
    FirebaseCrashlytics.getInstance().setCustomKey("priority", Integer.toString(priority));
    FirebaseCrashlytics.getInstance().setCustomKey("tag", tag);
    FirebaseCrashlytics.getInstance().setCustomKey("message", message);

    if (t instanceof AbstractException) {
      AbstractException e = (AbstractException) t;
      String log = e.getLog();
      FirebaseCrashlytics.getInstance().setCustomKey(
          "request.log", Utils.maskUrlParams(log, "username", "password"));

      // This is a plain substring match, so any logged request path containing this text sets the
      // flag.
      boolean isSmartCardException = log.contains("/smart_card.json");
      FirebaseCrashlytics.getInstance().setCustomKey(
          "isSmartCardException", Boolean.toString(isSmartCardException));
    }

    if (t != null) {
      FirebaseCrashlytics.getInstance().recordException(t);
    } else {
      // Without a throwable, the message is wrapped in a new Exception so that every call still
      // records something.
      FirebaseCrashlytics.getInstance().recordException(new Exception(message));
    }
  }

  @Override
  public boolean isLoggable(String tag, int priority) {
    // Verbose, debug and info are dropped, so every other priority value is sent on.
    switch (priority) {
      case Log.VERBOSE:
      case Log.DEBUG:
      case Log.INFO:
        return false;
      default:
        return true;
    }
  }
}
