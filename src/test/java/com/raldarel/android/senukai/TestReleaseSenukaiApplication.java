package com.raldarel.android.senukai;

import com.google.firebase.FirebaseApp;
import com.raldarel.android.senukai.data.repository.BaseRepository;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;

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
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    BaseRepository.database = null;
    FirebaseApp.clearInstancesForTest();
    FirebaseApp.initializeApp(this);
    super.onCreate();
  }
}
