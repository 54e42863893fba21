package com.raldarel.android.senukai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.raldarel.android.senukai.ui.SenukaiApplication;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.utils.Prefs;

import backend.StubBackend;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the app as Android would, from the manifest's Application and launcher activity, against
 * the stub backend, which the app reaches through its server-URL setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestCase {
  protected StubBackend backend;
  protected SenukaiApplication app;
  protected Prefs prefs;

  @Before
  public void startBackend() throws IOException {
    backend = StubBackend.start(0);
    app = (SenukaiApplication) RuntimeEnvironment.getApplication();
    prefs = app.component.prefs();
    prefs.setServerUrl(backend.getBaseUrl());
    prefs.setOnboardingRequired(false);
  }

  @After
  public void stopBackend() {
    // What the app still has in flight is answered first, as by a server that stays up: a request
    // cut off here would fail in the app after the test, in the next test's process.
    await("the backend to go quiet", () -> backend.quietFor(300));
    backend.stop();
  }

  /** Starts the launcher activity with the launcher's intent. */
  protected LobbyActivity launch() {
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    LobbyActivity lobby = Robolectric.buildActivity(LobbyActivity.class, intent).setup().get();
    idle();
    return lobby;
  }

  /** Runs what the main looper has queued. */
  protected void idle() {
    ShadowLooper.idleMainLooper();
  }

  /** Runs the main looper until the condition holds, giving the network and database time. */
  protected void await(String what, BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 30_000;
    while (true) {
      ShadowLooper.idleMainLooper();
      if (condition.getAsBoolean()) {
        return;
      }
      if (System.currentTimeMillis() > end) {
        fail("timed out waiting for " + what);
      }
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** Starts, as Android would, the activity that {@code from} started last, which must be a {@code type}. */
  protected <T extends Activity> T follow(Activity from, Class<T> type) {
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertNotNull("no activity started", intent);
    assertEquals(type.getName(), intent.getComponent().getClassName());
    T activity = Robolectric.buildActivity(type, intent).setup().get();
    idle();
    return activity;
  }
}
