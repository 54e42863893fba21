package com.raldarel.android.senukai;

import android.view.animation.AnimationUtils;

import com.google.firebase.FirebaseApp;
import com.raldarel.android.senukai.data.repository.BaseRepository;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;

import timber.log.Timber;

/**
 * Robolectric runs this in place of the manifest's ReleaseSenukaiApplication (its Test prefix).
 * It does what Android does around the real one: FirebaseInitProvider initialises Firebase before
 * onCreate, and each test starts a new process, so the singletons a previous test's application
 * installed are cleared first.
 */
public class TestReleaseSenukaiApplication extends ReleaseSenukaiApplication {

  @Override
  public void onCreate() {
    try {
      Field picasso = Picasso.class.getDeclaredField("singleton");
      picasso.setAccessible(true);
      picasso.set(null, null);
      // The snackbar queue would still hold a snackbar shown by a previous test's screen.
      Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager")
          .getDeclaredField("snackbarManager");
      snackbars.setAccessible(true);
      snackbars.set(null, null);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    BaseRepository.database = null;
    // Also process-wide: the logging trees, Crashlytics' chain of crash handlers, and the main
    // thread's animation clock, whose last reading would put the first frames' animations (a
    // pager's smooth scroll) in the previous test's future. Read afresh, as a new process does.
    Timber.uprootAll();
    Thread.setDefaultUncaughtExceptionHandler(null);
    AnimationUtils.currentAnimationTimeMillis();
    FirebaseApp.clearInstancesForTest();
    FirebaseApp.initializeApp(this);
    super.onCreate();
  }
}
