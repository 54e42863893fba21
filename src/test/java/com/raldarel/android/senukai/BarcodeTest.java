/*
 * Checks the loyalty card's full-screen barcode. The card feature is switched on and the demo user
 * signed in, and then the lobby's card banner leads to SmartNetActivity. Tapping its barcode
 * starts BarcodeActivity. assertShows decodes the shown bitmap with ZXing and requires an EAN-13
 * carrying the card number, both before and after the activity is recreated.
 */
package com.raldarel.android.senukai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.raldarel.android.senukai.ui.barcode.BarcodeActivity;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.smartnet.SmartNetActivity;

import lt.onea.android.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The loyalty card's barcode, full screen. */
public class BarcodeTest extends AppTestCase {

  @Test
  public void theCardsBarcodeOpensFullScreenAndSurvivesRecreation() throws Exception {
    app.getSharedPreferences("remoteconfig", Context.MODE_PRIVATE).edit()
        .putString("features", "[\"smart_net_plastic_card\"]").commit();
    app.getAppRemoteConfig().refresh();
    // Signs in, blocking on the first emission, so the user is signed in before the lobby starts.
    app.component.userRepository().authenticate("demo@shop.example", "demo1234").toBlocking().first();
    LobbyActivity lobby = launch();
    View banner = lobby.findViewById(R.id.smart_net_banner);
    await("card banner", () -> banner.getVisibility() == View.VISIBLE);
    // Launching may already have recorded started activities; clearing them makes follow read the
    // one the banner starts.
    shadowOf(lobby).clearNextStartedActivities();
    banner.performClick();
    SmartNetActivity card = follow(lobby, SmartNetActivity.class);
    await("card", () -> card.binding.barcode.getDrawable() != null);
    card.binding.barcode.performClick();

    Intent intent = shadowOf(card).getNextStartedActivity();
    assertEquals(BarcodeActivity.class.getName(), intent.getComponent().getClassName());
    ActivityController<BarcodeActivity> screen = Robolectric.buildActivity(BarcodeActivity.class, intent).setup();
    assertShows(screen.get(), "4400000000011");
    // Recreation destroys and creates the activity again, as on rotation, and the same code must
    // still show.
    screen.recreate();
    assertShows(screen.get(), "4400000000011");
  }

  /** The screen's barcode image reads back as the EAN-13 code. */
  private void assertShows(BarcodeActivity screen, String code) throws Exception {
    ImageView image = screen.findViewById(R.id.barcode_image);
    await("barcode image", () -> image.getDrawable() != null);
    Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
    // getPixels fills the array row by row with a stride of the bitmap's width, the layout
    // RGBLuminanceSource reads.
    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    // HybridBinarizer turns luminance into black and white; decode throws NotFoundException when
    // it finds no barcode, which fails the test.
    Result read = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
        new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))));
    assertEquals(BarcodeFormat.EAN_13, read.getBarcodeFormat());
    assertEquals(code, read.getText());
  }
}
