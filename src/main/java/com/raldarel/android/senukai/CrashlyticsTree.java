package com.raldarel.android.senukai;

import android.util.Log;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.services.error.exceptions.AbstractException;
import com.raldarel.android.senukai.utils.Utils;

import vg.Logger;

import x7.CrashReporter;

public class CrashlyticsTree extends Logger.Tree {

  @Override
  public void log(int priority, String tag, @NonNull String message, Throwable t) {
    CrashReporter.getInstance().core.setCustomKey("priority", Integer.toString(priority));
    CrashReporter.getInstance().core.setCustomKey("tag", tag);
    CrashReporter.getInstance().core.setCustomKey("message", message);

    if (t instanceof AbstractException) {
      AbstractException e = (AbstractException) t;
      String log = e.getLog();
      // Username and password URL parameters are masked before the request log is attached.
      CrashReporter.getInstance().core.setCustomKey(
          "request.log", Utils.maskUrlParams(log, "username", "password"));

      boolean isSmartCardException = log.contains("/smart_card.json");
      CrashReporter.getInstance().core.setCustomKey(
          "isSmartCardException", Boolean.toString(isSmartCardException));
    }

    if (t != null) {
      CrashReporter.getInstance().recordException(t);
    } else {
      // Without a throwable the message is wrapped in a new Exception, so every call still records
      // a report.
      CrashReporter.getInstance().recordException(new Exception(message));
    }
  }

  @Override
  public boolean isLoggable(String tag, int priority) {
    // Only WARN and above reach the crash reporter; VERBOSE, DEBUG and INFO are dropped.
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
