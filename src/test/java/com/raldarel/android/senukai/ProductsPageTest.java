/*
 * Opens ProductActivity from a VIEW intent carrying a product link, after the lobby has started.
 * It checks the details, adding to the cart, the gallery, nearby stores, the wish list,
 * feature-gated share and AR, the minimum quantity and the error state. The class qualifier gives
 * a tall 360 by 1600 dp screen at xhdpi, 720 by 3200 px, so more of the page lays out. open waits
 * for the page to load, started builds the next screen from the intent the page started, and
 * features writes remote-config JSON that only takes effect after a refresh.
 */
package com.raldarel.android.senukai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raldarel.android.senukai.base.location.LocationUpdateService;
import com.raldarel.android.senukai.ui.account.login.LoginActivity;
import com.raldarel.android.senukai.ui.ar.ProductsArActivity;
import com.raldarel.android.senukai.ui.gallery.GalleryActivity;
import com.raldarel.android.senukai.ui.products.ProductActivity;
import com.raldarel.android.senukai.ui.products.SupplyActivity;
import com.raldarel.android.senukai.ui.products.attributes.AttributesActivity;
import com.raldarel.android.senukai.ui.web.WebContentActivity;

import lt.onea.android.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The product page, opened as Android opens it from a product link once the app has started. */
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
public class ProductsPageTest extends AppTestCase {

  private ProductActivity open(long id) {
    // The lobby is launched first, and its start queue is cleared so that later checks see only
    // the product page's own starts.
    shadowOf(launch()).clearNextStartedActivities();
    // The id sits in the link's path before "-item", and the wait below proves the page parsed it
    // back.
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/products/" + id + "-item"));
    ProductActivity product = Robolectric.buildActivity(ProductActivity.class, link).setup().get();
    // Waiting for the recommendations as well means later-loading parts of the page have arrived
    // before any assertion.
    await("the product", () -> product.getPresenter().presentationModel.getId() == id
        && product.boughtRecommendationsAdapter.getItemCount() > 0);
    return product;
  }

  private static <T extends Activity> T started(Activity from, Class<T> type) {
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(type.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  private static void features(Context context, String json) {
    // commit writes synchronously; callers still need appRemoteConfig().refresh() for the change
    // to apply.
    context.getSharedPreferences("remoteconfig", Context.MODE_PRIVATE).edit().putString("features", json).commit();
  }

  @Test
  public void showsTheProductAndAddsItToTheCart() {
    ProductActivity product = open(101);
    assertEquals("Cordless drill 18 V", product.binding.productName.getText().toString());
    // The price shows two decimals followed by a space and the euro sign.
    assertEquals("79.99 €", product.binding.priceContainer.mainPriceText.getText().toString());
    assertEquals(4, product.deliveryOptionsAdapter.getItemCount());
    assertEquals(4, product.boughtRecommendationsAdapter.getItemCount());
    assertEquals(View.VISIBLE, product.binding.couponInfo.getRoot().getVisibility());

    product.binding.attributes.getRoot().performClick();
    RecyclerView attributes = started(product, AttributesActivity.class).findViewById(R.id.recycler_view);
    assertEquals(2, attributes.getAdapter().getItemCount());
    product.binding.description.getRoot().performClick();
    Intent description = shadowOf(product).getNextStartedActivity();
    assertEquals(WebContentActivity.class.getName(), description.getComponent().getClassName());
    // The description goes as HTML in "extra.html" to WebContentActivity, the path LobbyMoreTest
    // covers.
    assertTrue(description.getStringExtra("extra.html").startsWith("Compact cordless drill"));

    product.binding.addToCartBar.binding.addToCartButton.performClick();
    // Adding one unit shows the toolbar cart count as "1" and saves a cart count of 1.
    await("the cart badge", () -> product.cartIcon.countView.getVisibility() == View.VISIBLE);
    assertEquals("1", product.cartIcon.countView.getText().toString());
    assertEquals(1, prefs.getCartProductCount());
  }

  @Test
  public void aPhotoOpensTheGallery() {
    ProductActivity product = open(101);
    product.binding.photoPager.getChildAt(0).performClick();
    GalleryActivity gallery = started(product, GalleryActivity.class);
    ViewPager pager = gallery.findViewById(R.id.view_pager);
    // Product 101 has two photos, so the page indicator is shown.
    assertEquals(2, pager.getAdapter().getCount());
    assertEquals(View.VISIBLE, gallery.findViewById(R.id.indicator).getVisibility());
    ImageView photo = pager.getChildAt(0).findViewById(R.id.image);
    // Picasso hands finished images over in batches, on a clock that only moves with the looper's.
    await("the photo", () -> {
      // Each poll advances the looper 100 ms, letting Picasso's batched delivery run.
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      return photo.getDrawable() != null;
    });
  }

  private static String firstStore(RecyclerView stores) {
    // Lays the list out at 720 by 1280 px, so that its first row has a view.
    stores.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
    stores.layout(0, 0, 720, 1280);
    return ((TextView) stores.getChildAt(0).findViewById(R.id.name)).getText().toString();
  }

  @Test
  public void storesNearbyListsTheStoresWithStockNearestFirst() {
    // Granting fine location lets the supply screen sort stores by the device's position.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    ProductActivity product = open(104);
    product.binding.supplyButton.performClick();
    SupplyActivity supply = started(product, SupplyActivity.class);
    RecyclerView stores = supply.findViewById(R.id.list);
    await("the stores", () -> stores.getAdapter() != null && stores.getAdapter().getItemCount() == 3);
    // Product 104 has stock in three stores. Before any position arrives, the first one listed is
    // Vilnius Ozas.
    assertEquals("Vilnius Ozas", firstStore(stores));

    // What LocationUpdateService broadcasts for a device in Kaunas.
    Location kaunas = new Location("device");
    kaunas.setLatitude(54.90);
    kaunas.setLongitude(23.90);
    // Broadcasting directly, without running the service, is enough to make the list re-sort by
    // distance, putting the Kaunas store first.
    LocalBroadcastManager.getInstance(app).sendBroadcast(
        new Intent(LocationUpdateService.BROADCAST_LOCATION_UPDATED).putExtra("extra.location", kaunas));
    await("the nearest store first", () -> "Kaunas Centras".equals(firstStore(stores)));
  }

  @Test
  public void theWishListAsksForLoginFirstThenAddsTheProduct() {
    ProductActivity product = open(101);
    product.binding.wishListButton.performClick();
    // With no user signed in, the wish list button starts LoginActivity for a result.
    Intent login = shadowOf(product).getNextStartedActivityForResult().intent;
    LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
    ((EditText) loginActivity.findViewById(R.id.email)).setText("demo@shop.example");
    ((EditText) loginActivity.findViewById(R.id.password)).setText("demo1234");
    loginActivity.findViewById(R.id.submit_email).performClick();
    await("the login", loginActivity::isFinishing);
    // The old model is kept so that the wait can detect the reload by reference, since a reload
    // replaces the model object.
    Object before = product.getPresenter().presentationModel;
    // The login intent serves as the request, with the login screen's own result code and no data.
    shadowOf(product).receiveResult(login, shadowOf(loginActivity).getResultCode(), null);
    await("the reload", () -> product.getPresenter().presentationModel != before);

    product.binding.wishListButton.performClick();
    RecyclerView lists = ShadowDialog.getLatestDialog().findViewById(R.id.list);
    // measure(0, 0) passes UNSPECIFIED for both sides; the fixed 600 by 800 layout then creates
    // the dialog's rows.
    lists.measure(0, 0);
    lists.layout(0, 0, 600, 800);
    // The last row creates a new list: toggling it reveals its name input and its own submit.
    View create = lists.getChildAt(lists.getChildCount() - 1);
    create.findViewById(R.id.toggle_container).performClick();
    ((EditText) create.findViewById(R.id.input)).setText("Tools");
    create.findViewById(R.id.submit).performClick();
    await("the new list", () -> product.getPresenter().presentationModel.getWishLists().size() == 1);
    ((ViewGroup) lists.getParent()).getChildAt(1).findViewById(R.id.submit).performClick();
    await("the product in the list", () -> product.getPresenter().presentationModel.isInWishList());
  }

  @Test
  public void shareAndAugmentedRealityFollowTheFeatures() {
    // With no features set, product 201 hides its share menu item and its AR button.
    ProductActivity withoutFeatures = open(201);
    assertFalse(shadowOf(withoutFeatures).getOptionsMenu().findItem(R.id.action_share).isVisible());
    assertEquals(View.GONE, withoutFeatures.binding.augmentedRealityButton.getVisibility());

    // The features take effect only after refresh, and only on a page opened afterwards.
    features(app, "[\"product_sharing\",\"augmented_reality\"]");
    app.component.appRemoteConfig().refresh();
    ProductActivity product = open(201);
    assertTrue(shadowOf(product).clickMenuItem(R.id.action_share));
    // The started intent wraps the share intent in EXTRA_INTENT; its text is the backend base URL
    // plus "products/201".
    Intent share = shadowOf(product).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(backend.getBaseUrl() + "products/201", share.getStringExtra(Intent.EXTRA_TEXT));
    // The AR button becomes visible after the page has loaded, so it is awaited.
    await("the AR button", () -> product.binding.augmentedRealityButton.getVisibility() == View.VISIBLE);
    product.binding.augmentedRealityButton.performClick();
    assertEquals(ProductsArActivity.class.getName(), shadowOf(product).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void theQuantityStartsAtTheMinimumAndCannotGoBelowIt() {
    ProductActivity product = open(301);
    EditText quantity = product.binding.addToCartBar.binding.quantityEditText;
    View add = product.binding.addToCartBar.binding.addToCartButton;
    // Product 301 has a minimum of 2, so the field starts at "2". Typing 1 disables adding, and
    // plus enables it again, bringing the quantity back to 2, which is the count awaited in the
    // cart.
    assertEquals("2", quantity.getText().toString());
    quantity.setText("1");
    assertFalse(add.isEnabled());
    product.binding.addToCartBar.binding.plusButton.performClick();
    assertTrue(add.isEnabled());
    add.performClick();
    await("the cart", () -> prefs.getCartProductCount() == 2);
  }

  @Test
  public void anUnknownProductShowsTheErrorState() {
    launch();
    // Id 999 is not known to the backend, so the page shows its info-state view instead of the
    // product.
    ProductActivity product = Robolectric.buildActivity(ProductActivity.class,
        ProductActivity.createIntent(app, 999)).setup().get();
    await("the error state", () -> product.binding.infoStateView.getVisibility() == View.VISIBLE);
  }
}
