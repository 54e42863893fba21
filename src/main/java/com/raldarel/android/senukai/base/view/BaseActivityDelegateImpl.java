/*
 * Carries the shared per-activity behaviour behind BaseActivity. In onCreate it loads preferences,
 * applies the stored locale, reads an optional parent activity class from the intent and tags
 * crash reports with the user id. On each resume it reapplies the locale and, for a logged-in user
 * who must or should give consent, starts the consent screen for a result; an OK result is sent
 * out as a consent-update action. prefs is set only in onCreate, so onResume and setLogIdentifiers
 * depend on onCreate having run first.
 */
package com.raldarel.android.senukai.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raldarel.android.senukai.base.view.lce.BaseLceViewStateActivity;
import com.raldarel.android.senukai.ui.consent.ConsentActivity;
import com.raldarel.android.senukai.utils.PermissionHelper;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Locale;

import timber.log.Timber;

public class BaseActivityDelegateImpl implements BaseActivityDelegate {
  public Prefs prefs;

  public final AppCompatActivity activity;
  /**
   * Taken from the "extra.parent" intent extra; while it is null, navigateUp simply behaves like
   * back.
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
    // When no helper exists yet, no request was made through it, so there is nothing to deliver.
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
      return;
    }
    try {
      // A parent that is not a BaseLceViewStateActivity is reached through the parent declared for
      // this activity; a BaseLceViewStateActivity parent is navigated to directly by its class.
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
      // Any navigation failure is logged and falls back to an ordinary back press.
      Timber.e(e);
      activity.onBackPressed();
    }
  }

  // endregion

  @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    switch (requestCode) {
      // Matches the request code used by openConsentActivity.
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
    prefs = new Prefs(activity);
    refreshLocale();

    Bundle data = activity.getIntent().getExtras();

    if (data != null && data.containsKey("extra.parent")) {
      // The extra is expected to be a Class object serialized into the intent.
      parentClass = (Class) data.getSerializable("extra.parent");
    }

    // Enables Crashlytics data collection and stores the setting
    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    // Runs after collection is enabled, so the user id is attached from the first report on.
    setLogIdentifiers();
  }

  @Override
  public void setLogIdentifiers() {
    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
    crashlytics.setUserId(prefs.getUserIdString());
    crashlytics.setCustomKey("user.id", prefs.getUserIdString());
  }

  @Override public void onResume() {
    refreshLocale();
    checkConsent();
  }

  private void checkConsent() {
    // ConsentActivity itself is excluded so that it does not relaunch itself on each of its own
    // resumes.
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
    // Sets both the JVM default locale and the base context configuration, then invalidates the
    // content view so that visible text is redrawn.
    Locale.setDefault(newLocale);
    Configuration updatedConfig = new Configuration();
    updatedConfig.locale = newLocale;
    activity.getBaseContext().getResources().updateConfiguration(updatedConfig,
        activity.getBaseContext().getResources().getDisplayMetrics());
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
