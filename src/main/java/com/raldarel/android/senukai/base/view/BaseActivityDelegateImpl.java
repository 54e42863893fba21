package com.raldarel.android.senukai.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

import b8.b;
import b8.h_2;
import b8.i_2;

import com.google.firebase.crashlytics.internal.common.b0_2;
import com.google.firebase.crashlytics.internal.common.x_2;
import com.raldarel.android.senukai.base.view.lce.BaseLceViewStateActivity;
import com.raldarel.android.senukai.ui.consent.ConsentActivity;
import com.raldarel.android.senukai.utils.PermissionHelper;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicMarkableReference;

import m7.d;

import x7.f_2;

import y5.j_2;

/**
 * Default delegate: it applies the stored locale, enforces the consent screen, handles up
 * navigation and sets crash reporting identifiers.
 */
public class BaseActivityDelegateImpl implements BaseActivityDelegate {
  public Prefs prefs;

  public final AppCompatActivity activity;
  /**
   * Read from the "extra.parent" intent extra; null when the extra is absent.
   */
  public Class parentClass;
  public PermissionHelper permissionHelper;

  public BaseActivityDelegateImpl(AppCompatActivity activity) {
    this.activity = activity;
  }

  // region PermissionsHelper

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    if (null != permissionHelper) {
      permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  public PermissionHelper getPermissionHelper() {
    if (permissionHelper == null) {
      permissionHelper = createPermissionHelper();
    }

    return permissionHelper;
  }

  public PermissionHelper createPermissionHelper() {
    return new PermissionHelper(activity);
  }

  // endregion

  // region Navigation

  @Override
  public void navigateUp() {
    if (parentClass == null) {
      activity.onBackPressed();
    }
    try {
      // A BaseLceViewStateActivity parent is reached with an explicit intent; every other case
      // uses the manifest parent.
      if (parentClass == null
          || !BaseLceViewStateActivity.class.isAssignableFrom(parentClass)) {
        Intent parentIntent = NavUtils.getParentActivityIntent(activity);
        if (parentIntent == null) {
          activity.onBackPressed();
        } else if (NavUtils.shouldUpRecreateTask(activity, parentIntent)
            || activity.isTaskRoot()) {
          TaskStackBuilder.create(activity).addNextIntentWithParentStack(parentIntent)
              .startActivities();
        } else if (activity.isTaskRoot()) {
          NavUtils.navigateUpTo(activity, parentIntent);
        } else {
          activity.onBackPressed();
        }
      } else {
        NavUtils.navigateUpTo(activity, new Intent(activity, parentClass));
      }
    } catch (Exception e) {
      vg.a_2.a(e);
      activity.onBackPressed();
    }
  }

  // endregion

  @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    switch (requestCode) {
      // Must equal the request code used in openConsentActivity.
      case 6001:
        if (resultCode == Activity.RESULT_OK) {
          Dispatcher.get().send(Action.create("action.notify.consent.update"));
        }
        break;
      default:
        break;
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    // Prefs must exist before refreshLocale and setLogIdentifiers read from it.
    prefs = new Prefs(activity);
    refreshLocale();

    Bundle data = activity.getIntent().getExtras();

    if (data != null && data.containsKey("extra.parent")) {
      parentClass = (Class) data.getSerializable("extra.parent");
    }

    // Enables Crashlytics data collection and stores the setting
    x_2 core = f_2.a().a;
    Boolean enabled = Boolean.TRUE;
    b0_2 dataCollection = core.b;
    synchronized (dataCollection) {
      if (enabled != null) {
        dataCollection.f = false;
      }
      Boolean resolved;
      if (enabled != null) {
        resolved = enabled;
      } else {
        d firebaseApp = dataCollection.b;
        firebaseApp.a();
        resolved = dataCollection.a(firebaseApp.a);
      }
      dataCollection.g = resolved;
      SharedPreferences.Editor editor = dataCollection.a.edit();
      if (enabled != null) {
        // Stores true, which matches enabled because this branch only runs for a non-null value.
        editor.putBoolean("firebase_crashlytics_collection_enabled", true);
      } else {
        editor.remove("firebase_crashlytics_collection_enabled");
      }
      editor.apply();
      // Keep the nesting order: the dataCollection lock first, then dataCollection.c.
      synchronized (dataCollection.c) {
        if (dataCollection.b()) {
          if (!dataCollection.e) {
            dataCollection.d.d(null);
            dataCollection.e = true;
          }
        } else if (dataCollection.e) {
          dataCollection.d = new j_2<>();
          dataCollection.e = false;
        }
      }
    }
    setLogIdentifiers();
  }

  @Override
  public void setLogIdentifiers() {
    f_2 crashlytics = f_2.a();
    String userIdString = prefs.getUserIdString();
    i_2 metadata = crashlytics.a.f.d_3;
    String userId = b.b(1024, userIdString);
    AtomicMarkableReference<String> userIdReference = metadata.f;
    boolean changed;
    // Store the user id and schedule persisting it only when it changed
    synchronized (userIdReference) {
      String current = metadata.f.getReference();
      // Null-safe equality: two null ids count as unchanged, so no write is scheduled.
      if (userId == null ? current == null : userId.equals(current)) {
        changed = false;
      } else {
        metadata.f.set(userId, true);
        changed = true;
      }
    }
    if (changed) {
      metadata.b.a(new h_2(0, metadata));
    }

    f_2 crashlyticsInstance = f_2.a();
    // Uses the raw preference value, not the result of b.b.
    crashlyticsInstance.a.d("user.id", prefs.getUserIdString());
  }

  @Override public void onResume() {
    // Reapplied on every resume so a language change made elsewhere takes effect on return.
    refreshLocale();
    checkConsent();
  }

  private void checkConsent() {
    // ConsentActivity is excluded so it does not reopen itself on resume.
    if (!(activity instanceof ConsentActivity) && prefs.isLoggedIn()
        && (prefs.isConsentRequired() || prefs.isConsentDesirable())) {

      openConsentActivity();
    }
  }

  private void openConsentActivity() {
    Intent intent = ConsentActivity.createIntent(getContext());
    activity.startActivityForResult(intent, 6001);
  }

  public void refreshLocale() {
    Locale newLocale = prefs.getLocale();
    // Sets both the JVM default, used by formatting, and the resources configuration, used for
    // string lookup.
    Locale.setDefault(newLocale);
    Configuration updatedConfig = new Configuration();
    updatedConfig.locale = newLocale;
    activity.getBaseContext().getResources().updateConfiguration(updatedConfig,
        activity.getBaseContext().getResources().getDisplayMetrics());
    // Requests a redraw of the visible content after the locale change.
    activity.getWindow()
        .getDecorView()
        .findViewById(android.R.id.content)
        .invalidate();
  }

  @Override
  public Context getContext() {
    return activity;
  }
}
