/*
 * Restarts the application for a signed-in user by calling onCreate again, then checks what that
 * start leaves behind. The checks cover the feature and remote-config objects, the image loader's
 * singleton, a single crash-reporting log tree, and the tracker, event logger and push
 * notifications.
 */
package com.raldarel.android.senukai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.squareup.picasso.Picasso;
import com.urbanairship.UAirship;

import org.junit.Test;

import timber.log.Timber;

public class ApplicationStartTest extends AppTestCase {

  @Test
  public void theReleaseApplicationBuildsItsGraphAndStartsImagesLoggingAndTracking() {
    // The SDK stand-ins outlive a test's application: clear what the earlier starts left, then
    // start this application again, as in a fresh process, for a signed-in user.
    AppsFlyerLib.getInstance().tracking = false;
    AppsFlyerLib.getInstance().devKey = null;
    AppEventsLogger.activated = false;
    UAirship.shared().getPushManager().userNotificationsEnabled = false;
    // The token is stored before onCreate, and the tracker's customer user id must then equal it.
    prefs.setUserToken("user-token");
    app.onCreate();

    assertNotNull(app.getFeatures());
    assertNotNull(app.getAppRemoteConfig());
    // Picasso refuses a second singleton with IllegalStateException, so this throw proves onCreate
    // already installed one.
    assertThrows(IllegalStateException.class,
        () -> Picasso.setSingletonInstance(new Picasso.Builder(app).build()));
    // One tree, and it a CrashlyticsTree: no other logging tree is planted.
    assertEquals(1, Timber.treeCount());
    assertTrue(Timber.forest().get(0) instanceof CrashlyticsTree);

    AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
    assertNotNull(appsFlyer.devKey);
    // The cast fails the test unless the running application is a ReleaseSenukaiApplication.
    assertNotNull(((ReleaseSenukaiApplication) app).conversionListener);
    assertTrue(appsFlyer.tracking);
    assertEquals("user-token", appsFlyer.customerUserId);
    assertTrue(AppEventsLogger.activated);
    assertTrue(UAirship.shared().getPushManager().userNotificationsEnabled);
  }
}
