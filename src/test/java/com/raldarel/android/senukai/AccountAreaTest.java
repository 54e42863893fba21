package com.raldarel.android.senukai;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** What the account, address, order and wish-list tests share: signing in and finding what a screen shows. */
public abstract class AccountAreaTest extends AppTestCase {

  /** Signs the demo user in through the app's own repository, as the login form does. */
  protected void signIn() {
    app.component.userRepository().authenticate("demo@shop.example", "demo1234").toBlocking().first();
  }

  protected static void type(Activity activity, int id, String text) {
    ((TextView) activity.findViewById(id)).setText(text);
  }

  /** The error a field of the activity shows, or null. */
  protected static String error(Activity activity, int id) {
    CharSequence error = ((TextView) activity.findViewById(id)).getError();
    return error == null ? null : error.toString();
  }

  /** Waits until the activity shows a text that contains {@code text}, and returns its view. */
  protected View await(Activity activity, String text) {
    return await(activity, text, false);
  }

  /** Taps the clickable view that holds the text (the whole of a text). */
  protected void tap(Activity activity, String text) {
    await(activity, text, true).performClick();
    idle();
  }

  private View await(Activity activity, String text, boolean tappable) {
    View[] found = new View[1];
    await(text, () -> (found[0] = find(activity.getWindow().getDecorView(), text, tappable)) != null);
    return found[0];
  }

  /** The shown view whose text contains {@code text}, or null. */
  protected static View find(View view, String text) {
    return find(view, text, false);
  }

  private static View find(View view, String text, boolean tappable) {
    if (view instanceof TextView && view.isShown()) {
      String shown = ((TextView) view).getText().toString();
      if (!tappable && shown.contains(text)) return view;
      if (tappable && shown.equals(text) && clickable(view) != null) return clickable(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text, tappable);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static View clickable(View view) {
    for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
      if (((View) v).isClickable()) return (View) v;
    }
    return null;
  }

  /** The activity's fragment of that type, at any depth. */
  protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
    T found = fragment(activity.getSupportFragmentManager().getFragments(), type);
    assertNotNull("no " + type.getSimpleName(), found);
    return found;
  }

  private static <T extends Fragment> T fragment(Iterable<Fragment> fragments, Class<T> type) {
    for (Fragment f : fragments) {
      if (type.isInstance(f)) return type.cast(f);
      T child = fragment(f.getChildFragmentManager().getFragments(), type);
      if (child != null) return child;
    }
    return null;
  }

  /** Whether {@code from} started an activity of that type (others, such as permission requests, aside). */
  protected static boolean started(Activity from, Class<? extends Activity> type) {
    for (Intent intent = shadowOf(from).getNextStartedActivity(); intent != null; intent = shadowOf(from).getNextStartedActivity()) {
      if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) return true;
    }
    return false;
  }

  /** Hands the result that {@code started} finished with back to {@code from}, as Android does. */
  protected void returnResult(Activity from, Activity started) {
    shadowOf(from).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    idle();
  }
}
