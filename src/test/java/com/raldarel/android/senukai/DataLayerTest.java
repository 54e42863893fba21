/*
 * Drives the app's own repositories against the stub backend, blocking on each Rx observable. It
 * then checks that preferences and the local database tables agree with what the backend answered.
 * The tests cover the cart, stored products, token refresh, sign-out, typed errors, the scanner
 * cache and search history. The helpers sign in, sum table row counts, find cart items by variant
 * and collect history queries. One helper reaches the stub's catalogue data by reflection, so a
 * test can change how the backend issues tokens.
 */
package com.raldarel.android.senukai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.google.gson.JsonObject;
import com.raldarel.android.senukai.data.models.response.cart.Cart;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.Variant;
import com.raldarel.android.senukai.data.models.response.search.SearchHistory;
import com.raldarel.android.senukai.data.repository.CartRepository;
import com.raldarel.android.senukai.data.repository.OrderRepository;
import com.raldarel.android.senukai.data.repository.PromotionRepository;
import com.raldarel.android.senukai.data.repository.SearchRepository;
import com.raldarel.android.senukai.services.error.ErrorMapper;
import com.raldarel.android.senukai.services.error.exceptions.NotFoundException;
import com.raldarel.android.senukai.services.error.exceptions.UnauthorizedException;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.services.retry.RetryWithDelay;

import backend.StubBackend;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import rx.Observable;

/** The rules the data layer's jobs rest on, through the repositories of the app's own graph. */
public class DataLayerTest extends AppTestCase {

  @Test
  public void cartRoundTripKeepsPrefsAndLocalTablesInStepWithTheBackend() {
    CartRepository carts = app.component.cartRepository();
    // Each call blocks until the observable completes and takes its last emission. The returned
    // cart's token must already be in the preferences.
    Cart cart = carts.addItem(1011, 2).toBlocking().last();
    assertEquals(cart.getToken(), prefs.getCartToken());
    carts.addItem(1021, 1).toBlocking().last();
    // The drill's item id is kept from the first answer, so the later checks can show that the
    // same row survives both the quantity change and the removal of the other item.
    long drill = itemOf(cart, 1011).getId();
    // Stored again under the same ids: the rows are replaced.
    cart = carts.updateItemQuantity(drill, 3).toBlocking().last();
    // The product count in the preferences follows the server's total after every change, not only
    // after adding.
    assertEquals(cart.getTotalProducts(), prefs.getCartProductCount());

    // Only the first emission is taken. The assertions expect it to be the stored rows, with the
    // variant and product names joined back in.
    Cart local = carts.getCart(1).toBlocking().first();
    assertEquals(cart.getId(), local.getId());
    assertEquals(2, local.getItems().size());
    CartItem item = itemOf(local, 1011);
    assertEquals(3, item.getQuantity());
    // Prices are doubles, so they are compared within 0.001.
    assertEquals(itemOf(cart, 1011).getPrice(), item.getPrice(), 0.001);
    assertEquals("With 1 battery", item.getVariant().getName());
    assertEquals("Cordless drill 18 V", item.getProduct().getName());

    // Removing the 1021 item must leave exactly one local row, the drill.
    cart = carts.removeCartItem(itemOf(cart, 1021).getId()).toBlocking().last();
    local = carts.getCart(1).toBlocking().first();
    assertEquals(1, local.getItems().size());
    assertEquals(drill, local.getItems().get(0).getId());
    assertEquals(cart.getTotalProducts(), prefs.getCartProductCount());
  }

  @Test
  public void aProductReadBackFromTheLocalTablesKeepsWhatTheBackendSent() {
    app.component.cartRepository().addItem(1011, 1).toBlocking().last();
    // toList gathers every emission of getProduct, so the rows the cart stored earlier and the
    // fresh product answer can both be checked.
    List<Product> emitted =
        app.component.productRepository().getProduct(101, 1).toList().toBlocking().single();
    // First the rows that the cart stored, last the product page's answer as stored and read back.
    assertEquals("Cordless drill 18 V", emitted.get(0).getName());
    Product stored = emitted.get(emitted.size() - 1);
    Variant variant = stored.getDefaultVariant();
    assertEquals(1011, variant.getId());
    // The expected photo URL is the stub backend's base URL joined with files/photo.png.
    assertEquals(backend.getBaseUrl() + "files/photo.png", variant.getPhotos().get(0).getUrl());
    assertEquals(79.99, variant.getPricing().getReduced(), 0.001);
    assertEquals("4770000010113", variant.getInventory().getEan().get(0));
    assertEquals("SPRING10", stored.getDiscountCoupon().getCouponCode());
    assertEquals(3, stored.getStoreSupply().size());
  }

  @Test
  public void aRefusedAccessTokenIsRefreshedWithTheStoredRefreshTokenAndTheCallRepeated() {
    signIn();
    String refreshToken = prefs.getRefreshToken();
    // An access token the backend never issued makes the next call fail with 401.
    prefs.setAccessToken("expired");
    OrderRepository orders = app.component.orderRepository();
    assertTrue(orders.getAll(0).toBlocking().last().isEmpty());
    // Exactly one retry, the refresh, was needed before the call succeeded.
    assertEquals(1, ((RetryUnauthorized) orders.retryStrategy).retryCount);
    assertNotEquals("expired", prefs.getAccessToken());
    // The refresh replaces both tokens, not only the access token.
    assertNotEquals(refreshToken, prefs.getRefreshToken());

    // A refresh token that the server refuses ends the session.
    prefs.setAccessToken("expired");
    prefs.setRefreshToken("unknown");
    assertThrows(UnauthorizedException.class, () -> orders.getAll(0).toBlocking().last());
    assertFalse(prefs.isLoggedIn());

    // Fresh tokens that are refused again are refreshed again, a bounded number of times; then
    // the session ends and the 401 reaches the caller.
    signIn();
    // A lifetime of -1 makes every newly issued token already expired, so each retry meets another
    // 401 until the retry bound is reached.
    backendData().addProperty("token_lifetime", -1);
    prefs.setAccessToken("expired");
    assertThrows(UnauthorizedException.class, () -> orders.getAll(0).toBlocking().last());
    assertFalse(prefs.isLoggedIn());
  }

  @Test
  public void signingOutWipesTheUsersLocalData() {
    signIn();
    app.component.cartRepository().addItem(1011, 1).toBlocking().last();
    app.component.listRepository().create("Tools").toBlocking().last();
    // The lists are read back after creating one, before the rows are counted.
    app.component.listRepository().getAll(0).toBlocking().last();
    // rows sums the counts across all four tables, so 4 is a total, not a count per table.
    assertEquals(4, rows("carts", "cart_items", "lists", "users"));
    app.component.userRepository().revokeAccess().toBlocking().last();
    assertFalse(prefs.isLoggedIn());
    assertNull(prefs.getCartToken());
    assertEquals(0, rows("carts", "cart_items", "lists", "users"));
  }

  @Test
  public void anErrorBodyReachesTheCallerAsATypedExceptionThatIsNotRetried() {
    // {"error": "text"}, and a 4xx is not retried after a delay.
    PromotionRepository promotions = app.component.promotionRepository();
    NotFoundException missing = assertThrows(NotFoundException.class,
        () -> promotions.get(999, 0).toBlocking().last());
    // Zero attempts shows the delay-retry strategy let the 404 through at once.
    assertEquals(0, ((RetryWithDelay) promotions.retryStrategy).attempts);
    List<Object> seen = new ArrayList<>();
    // The cast picks the text-listener form for the method reference, so each error text
    // parseError reports lands in seen.
    missing.parseError((ErrorMapper.TextErrorMapListener) seen::add);
    assertEquals(Arrays.asList("Not found"), seen);
  }

  @Test
  public void scannerAnswersAreServedFromTheCacheWhileTheBackendIsOutOfReach() {
    SearchRepository search = app.component.searchRepository();
    long id = search.queryScanner("4770000010113").toBlocking().last().getProduct().getId();
    // With the backend stopped, the second scan can only come from the earlier cached answer.
    backend.stop();
    assertEquals(id, search.queryScanner("4770000010113").toBlocking().last().getProduct().getId());
  }

  @Test
  public void searchHistoryCollapsesRepeatsNewestFirstWithinTheLimit() {
    SearchRepository search = app.component.searchRepository();
    long time = 1000;
    // The times rise from 1000 to 1003, so hammer is newest. Both drill pushes must collapse into
    // one entry.
    for (String query : new String[] {"drill", "drill", "saw", "hammer"}) {
      search.pushSearchHistory(SearchHistory.builder().type(1).query(query).time(time++).build());
    }
    // A limit of 2 keeps the two newest distinct queries: hammer (1003) and saw (1002).
    assertEquals(Arrays.asList("hammer", "saw"), queries(search.getSearchHistory(2)));
    // A limit above the three distinct queries returns all three, with drill once.
    assertEquals(Arrays.asList("hammer", "saw", "drill"), queries(search.getSearchHistory(15)));
  }

  private void signIn() {
    app.component.userRepository().authenticate("demo@shop.example", "demo1234").toBlocking().last();
  }

  private int rows(String... tables) {
    int count = 0;
    for (String table : tables) {
      // count(*) yields exactly one row. moveToFirst positions the cursor on it, and
      // try-with-resources closes each cursor before the next table.
      try (Cursor cursor = app.component.database().query("select count(*) from " + table)) {
        cursor.moveToFirst();
        count += cursor.getInt(0);
      }
    }
    return count;
  }

  /**
   * Matches on the variant id, not the cart item id, because item ids are assigned by the backend.
   */
  private static CartItem itemOf(Cart cart, long variantId) {
    for (CartItem item : cart.getItems()) {
      if (item.getVariant().getId() == variantId) {
        return item;
      }
    }
    // Failing here with the variant id names the missing item in the test report.
    throw new AssertionError("no item of variant " + variantId);
  }

  private static List<String> queries(Observable<List<SearchHistory>> history) {
    List<String> out = new ArrayList<>();
    // single fails unless the observable emits exactly one list.
    for (SearchHistory item : history.toBlocking().single()) {
      out.add(item.getQuery());
    }
    return out;
  }

  /** The backend's catalogue data, where new tokens take their lifetime from. */
  private JsonObject backendData() {
    try {
      // The field is private, so it is read by reflection. Field.get returns the stub's own
      // object, and changes to it affect the running backend.
      Field data = StubBackend.class.getDeclaredField("data");
      data.setAccessible(true);
      return (JsonObject) data.get(backend);
    } catch (ReflectiveOperationException e) {
      // A missing field or refused access fails the test instead of being swallowed.
      throw new AssertionError(e);
    }
  }
}
