/*
 * Drives the AR viewer. A product page, reached by its link or through the home tab's AR promo,
 * shows an AR button that opens ProductsArActivity. Each test waits for the model to load and taps
 * the floor at a fixed point to place it. It then checks the info label's text, the toggle that
 * hides labels and the label's link back to the product. The AR feature is switched on through the
 * cached remote-config features before each test; products 201 and 301 are expected to have models
 * and 101 none.
 */
package com.raldarel.android.senukai;

import static com.raldarel.android.senukai.ScannerTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.raldarel.android.senukai.ui.ar.ProductsArActivity;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.products.ProductActivity;

import lt.onea.android.app.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The AR viewer, opened from a product page; the AR stand-in's floor takes the taps. */
public class ArTest extends AppTestCase {

  @Before
  public void turnOnAr() {
    // commit, unlike apply, stores the value synchronously, so it is there before refresh runs;
    // the features value is a JSON array naming the flag.
    app.getSharedPreferences("remoteconfig", Context.MODE_PRIVATE).edit()
        .putString("features", "[\"augmented_reality\"]").commit();
    app.getAppRemoteConfig().refresh();
  }

  @Test
  public void aProductWithAModelIsPlacedInTheRoomAndItsLabelLeadsBack() {
    ProductsArActivity scene = openAr(201);
    // The model arrives asynchronously, so the floor is tapped only once modelRenderable is set.
    await("model", () -> scene.modelRenderable != null);
    tapFloor(scene);
    View label = scene.infoRenderable.getView();
    assertEquals("Refrigerator 185 cm", ((TextView) label.findViewById(R.id.name)).getText().toString());
    assertTrue(label.isShown());
    label.findViewById(R.id.action).performClick();
    idle();
    ProductActivity product = follow(scene, ProductActivity.class);
    assertEquals(201, product.getIntent().getLongExtra("extra.product.id", 0));
  }

  @Test
  public void theHomeTabsArPromoOpensItsProductsInAr() {
    LobbyActivity lobby = launch();
    View home = lobby.getWindow().getDecorView();
    await("AR promo", () -> shows(home, "See it in your room") && shows(home, "Garden chair"));
    // The text view sits inside the clickable item, so the click goes to its parent.
    View item = find(home, "Garden chair");
    ((View) item.getParent()).performClick();
    idle();
    ProductsArActivity scene = follow(lobby, ProductsArActivity.class);
    await("model", () -> scene.modelRenderable != null);
    tapFloor(scene);
    assertEquals("Garden chair", ((TextView) scene.infoRenderable.getView().findViewById(R.id.name)).getText().toString());
  }

  @Test
  public void theInfoToggleHidesLabelsAlsoOnesPlacedWhileHidden() {
    ProductsArActivity scene = openAr(301);
    await("model", () -> scene.modelRenderable != null);
    tapFloor(scene);
    View label = scene.infoRenderable.getView();
    View toggle = scene.findViewById(R.id.info_toggle);
    toggle.performClick();
    assertTrue(!label.isShown());
    // A label placed while labels are hidden must come up hidden too, and the toggle then shows it
    // again.
    tapFloor(scene);
    assertTrue(!label.isShown());
    toggle.performClick();
    assertTrue(label.isShown());
  }

  @Test
  public void aModelThatCannotBeLoadedIsReported() {
    ProductActivity product = productPage(201);
    await("AR button", () -> product.binding.augmentedRealityButton.isShown());
    // Stopping the backend before the tap makes the model request fail, and the activity reports
    // that with a toast.
    backend.stop();
    product.binding.augmentedRealityButton.performClick();
    ProductsArActivity scene = follow(product, ProductsArActivity.class);
    await("error", () -> "Unable to load andy renderable".equals(ShadowToast.getTextOfLatestToast()));
    tapFloor(scene);
    // Without a loaded model, the floor tap places no info node.
    assertTrue(scene.infoNodes.isEmpty());
  }

  @Test
  public void aProductWithoutAModelOffersNoAr() {
    ProductActivity product = productPage(101);
    await("product", () -> shows(product.getWindow().getDecorView(), "Cordless drill 18 V"));
    assertTrue(!product.binding.augmentedRealityButton.isShown());
  }

  /** Opens the product's page by its link, as Android does for a tapped link. */
  private ProductActivity productPage(long id) {
    // A VIEW intent for the product URL, with the id as the last path segment, is what Android
    // delivers for a tapped link.
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/products/" + id));
    ProductActivity product = Robolectric.buildActivity(ProductActivity.class, link).setup().get();
    idle();
    return product;
  }

  private ProductsArActivity openAr(long productId) {
    ProductActivity product = productPage(productId);
    await("AR button", () -> product.binding.augmentedRealityButton.isShown());
    product.binding.augmentedRealityButton.performClick();
    return follow(product, ProductsArActivity.class);
  }

  private static boolean shows(View view, String text) {
    return find(view, text) != null;
  }

  private void tapFloor(ProductsArActivity scene) {
    View floor = scene.arFragment.getView();
    long now = SystemClock.uptimeMillis();
    // A down and an up at the same time and point make one tap at (300, 600) on the AR fragment's
    // view; idle then runs what the tap queued.
    floor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 600, 0));
    floor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 300, 600, 0));
    idle();
  }
}
