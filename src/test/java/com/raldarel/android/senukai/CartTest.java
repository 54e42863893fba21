/*
 * Tests the lobby's cart tab against the backend. Items are added through the cart repository
 * before launch. The tab's list, total, error and warning views, quantity edits, removals and
 * checkout button are then checked. tab idles the looper for a second so the pager settles. row
 * waits until the RecyclerView has bound a holder at the position. started drains the lobby's
 * started intents, looking for one activity type.
 */
package com.raldarel.android.senukai;

import static com.raldarel.android.senukai.CheckoutTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.ui.account.login.LoginActivity;
import com.raldarel.android.senukai.ui.checkout.CheckoutActivity;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.search.SearchActivity;

import lt.onea.android.app.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The cart tab: the backend's cart with totals, errors and warnings, its edits and the way to checkout. */
public class CartTest extends AppTestCase {
  /**
   * Set by openCart; the text and tab helpers read from it, so openCart must run first in each
   * test.
   */
  private LobbyActivity lobby;

  @Test
  public void showsItemsTotalErrorsAndWarnings() {
    add(1011, 2);
    add(1031, 1);
    add(1061, 2);
    RecyclerView list = openCart(3);
    assertEquals("Total: 264,96 €", text(R.id.value));
    assertEquals(View.VISIBLE, lobby.findViewById(R.id.error).getVisibility());
    assertEquals("Jigsaw 650 W: Sold in stores only", text(R.id.error_text));
    assertEquals(View.VISIBLE, lobby.findViewById(R.id.warning).getVisibility());
    assertEquals("Tape measure 5 m: the last items in stock", text(R.id.warning_text));
    // The row at position 1 shows its own error view as well as the cart-wide one.
    assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.error).getVisibility());
    assertFalse("checkout waits for the errors to go", lobby.findViewById(R.id.action).isEnabled());
  }

  @Test
  public void changesQuantityAndRemovesItemsDownToTheEmptyCart() {
    add(1041, 1);
    add(1051, 1);
    RecyclerView list = openCart(2);
    EditText quantity = row(list, 0).findViewById(R.id.amount_input);
    quantity.requestFocus();
    // The quantity is committed by the Done action, not by the typing alone. The stored count
    // counts units: 3 of the first item plus 1 of the second makes 4.
    quantity.setText("3");
    quantity.onEditorAction(EditorInfo.IME_ACTION_DONE);
    await("new total", () -> "Total: 56,46 €".equals(text(R.id.value)));
    assertEquals(4, prefs.getCartProductCount());

    row(list, 1).findViewById(R.id.action_remove).performClick();
    await("one row", () -> list.getAdapter().getItemCount() == 1);
    await("total", () -> "Total: 43,47 €".equals(text(R.id.value)));
    row(list, 0).findViewById(R.id.action_remove).performClick();
    await("no rows", () -> list.getAdapter().getItemCount() == 0);
    tab(R.id.action_home);
    tab(R.id.action_cart);
    await("empty state", () -> find(lobby.getWindow().getDecorView(), "Your cart is empty") != null);
    click(find(lobby.getWindow().getDecorView(), "Search products"));
    await("search", () -> started(SearchActivity.class) != null);
  }

  @Test
  public void checkoutAsksForLoginFirstAndThenOpens() {
    add(1041, 1);
    openCart(1);
    lobby.findViewById(R.id.action).performClick();
    // A one-slot array lets the lambda keep the intent it found, since a lambda captures only
    // effectively final locals.
    Intent[] login = new Intent[1];
    await("login screen", () -> (login[0] = started(LoginActivity.class)) != null);
    LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, login[0]).setup().get();
    ((TextView) activity.findViewById(R.id.email)).setText("demo@shop.example");
    ((TextView) activity.findViewById(R.id.password)).setText("demo1234");
    activity.findViewById(R.id.submit_email).performClick();
    await("login", activity::isFinishing);
    // The login activity's result is not routed back on its own; receiveResult hands its code and
    // data to the lobby with the request intent, as Android would.
    shadowOf(lobby).receiveResult(login[0], shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
    await("checkout", () -> started(CheckoutActivity.class) != null);
    assertTrue(prefs.isLoggedIn());
  }

  private void add(long variantId, int quantity) {
    app.component.cartRepository().addItem(variantId, quantity).toBlocking().first();
  }

  private RecyclerView openCart(int rows) {
    lobby = launch();
    tab(R.id.action_cart);
    RecyclerView list = lobby.findViewById(R.id.recycler);
    await("cart rows", () -> list.getAdapter().getItemCount() == rows);
    return list;
  }

  /** Taps a tab and lets the pager settle on it. */
  private void tab(int id) {
    lobby.findViewById(id).performClick();
    // Idling for a second of looper time also runs work posted with a delay, such as the pager's
    // scroll, which a plain idle would leave queued.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
  }

  /** The Intent of a {@code type} among the activities the app has started since the last look, or null. */
  private Intent started(Class<? extends Activity> type) {
    // Each read consumes a started intent, so non-matching intents are dropped and a match is
    // returned only once.
    for (Intent next; (next = shadowOf(lobby).getNextStartedActivity()) != null; ) {
      if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
        return next;
      }
    }
    return null;
  }

  private View row(RecyclerView list, int position) {
    // A holder exists only once the list has laid the row out, which can trail the adapter's
    // count.
    await("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  private String text(int id) {
    return ((TextView) lobby.findViewById(id)).getText().toString();
  }

  private static void click(View view) {
    // Climbs to the first ancestor with a click listener, since a row's label is not itself
    // clickable.
    while (!view.hasOnClickListeners()) {
      view = (View) view.getParent();
    }
    view.performClick();
  }
}
