/*
 * Turns on the loyalty-card features through the cached remote config, signs in the demo user, and
 * checks the card screen reached from the profile tab: its number, balance, barcode screen and
 * management link. A second test, with no sign-in, checks that the card screen shows its error and
 * hides its loader.
 */
package com.raldarel.android.senukai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.raldarel.android.senukai.data.models.response.smartnet.Barcode;
import com.raldarel.android.senukai.ui.barcode.BarcodeActivity;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.smartnet.SmartNetActivity;

import lt.onea.android.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The loyalty card, opened from the profile tab. */
public class ProductsLoyaltyTest extends AppTestCase {

  private void cardFeatures() {
    // Writes the feature list as JSON into the "remoteconfig" preferences; refresh then makes the
    // config read it.
    app.getSharedPreferences("remoteconfig", Context.MODE_PRIVATE).edit()
        .putString("features", "[\"smart_net_plastic_card\",\"smart_net_balance\"]").commit();
    app.component.appRemoteConfig().refresh();
  }

  @Test
  public void theProfileTabOpensTheCardWithItsBarcode() {
    cardFeatures();
    // Blocks until sign-in finishes, so the lobby starts with a signed-in user.
    app.component.userRepository().authenticate("demo@shop.example", "demo1234").toBlocking().first();
    LobbyActivity lobby = launch();
    lobby.findViewById(R.id.action_profile).performClick();
    idle();
    // Clears earlier starts, so follow picks up the card screen.
    shadowOf(lobby).clearNextStartedActivities();
    lobby.findViewById(R.id.smart_card).performClick();
    SmartNetActivity card = follow(lobby, SmartNetActivity.class);
    // The card number arrives from the backend, so the test waits until the field shows it.
    await("the card", () -> "4400000000011".equals(card.binding.cardNumber.getText().toString()));
    idle();
    assertEquals(View.VISIBLE, card.binding.balance.getVisibility());
    // After loading, the balance is shown and the loader is hidden.
    assertEquals(View.GONE, card.binding.loading.getVisibility());

    card.binding.barcode.performClick();
    Intent barcode = shadowOf(card).getNextStartedActivity();
    assertEquals(BarcodeActivity.class.getName(), barcode.getComponent().getClassName());
    // The barcode screen receives a Barcode parcelable under "key.barcode" whose data is the card
    // number.
    assertEquals("4400000000011", ((Barcode) barcode.getParcelableExtra("key.barcode")).getData());
    card.binding.manageCardButton.performClick();
    String manage = shadowOf(card).getNextStartedActivity().getDataString();
    // The management link opens the backend's card page with an access token in its query; only
    // the prefix is checked, because the token varies.
    assertTrue(manage, manage.startsWith(backend.getBaseUrl() + "pages/card?access_token="));
  }

  @Test
  public void aCardThatCannotLoadShowsTheError() {
    launch();
    SmartNetActivity card = Robolectric.buildActivity(SmartNetActivity.class,
        SmartNetActivity.createIntent(app)).setup().get();
    await("the error", () -> card.binding.error.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, card.binding.loading.getVisibility());
  }
}
