/*
 * Builds key-value maps of commerce data and reports them as in-app events through the shared
 * AppsFlyerLib instance, passing the stored Context to each trackEvent call. Cart, checkout and
 * purchase events read CartItem lists, drop items flagged as metadata relation products, and emit
 * three parallel arrays of product ids, quantities and prices in list order, so index i in each
 * array describes the same item. Prices and revenue pass through CurrencyUtils.getValueWithoutVAT,
 * and every priced event also carries the default currency code. The public static item mappers
 * forward to private ones and serve as method references in the stream pipelines.
 */
package com.raldarel.android.senukai.utils.analytics;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.annimon.stream.Stream;
import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.utils.CurrencyUtils;

import java.util.List;
import java.util.Map;

public class AppsFlyerTracker {
  /**
   * Passed to every trackEvent call; held for the tracker's lifetime.
   */
  public final Context context;

  public AppsFlyerTracker(Context context) {
    this.context = context;
  }

  /**
   * Sends the custom event af_cart_open. Currency is always set. The three arrays are added only
   * when the list is non-null, so a null list sends currency alone, while an empty list sends
   * three empty arrays.
   */
  public void trackCartOpen(@NonNull List<CartItem> cartItems) {
    Map<String, Object> eventValues = new ArrayMap<>();
    eventValues.put(AFInAppEventParameterName.CURRENCY, CurrencyUtils.getDefaultCurrencyCode());
    if (cartItems != null) {
      // Each pipeline applies the same filter to the same list, which keeps the arrays aligned.
      // Example: for items A (normal), B (metadata relation) and C (normal), each array has two
      // entries, for A and then C.
      eventValues.put(AFInAppEventParameterName.CONTENT_ID,
          Stream.of(cartItems)
              .filter(item -> !item.isMetadataRelationProduct())
              .map(AppsFlyerTracker::cartItemProductId)
              .toArray());
      eventValues.put(AFInAppEventParameterName.QUANTITY,
          Stream.of(cartItems)
              .filter(item -> !item.isMetadataRelationProduct())
              .map(CartItem::getQuantity)
              .toArray());
      eventValues.put(AFInAppEventParameterName.PRICE,
          Stream.of(cartItems)
              .filter(item -> !item.isMetadataRelationProduct())
              .map(AppsFlyerTracker::cartItemPrice)
              .toArray());
    }
    AppsFlyerLib.getInstance().trackEvent(context, "af_cart_open",
        eventValues);
  }

  /**
   * Same shape as trackCartOpen, plus the order id as a string, sent as the library's
   * initiated-checkout event type; the items come from the order itself.
   */
  public void trackCheckoutStart(@NonNull Order order) {
    Map<String, Object> eventValues = new ArrayMap<>();
    eventValues.put(AFInAppEventParameterName.ORDER_ID, String.valueOf(order.getId()));
    eventValues.put(AFInAppEventParameterName.CURRENCY, CurrencyUtils.getDefaultCurrencyCode());
    // If the order has no item list, only the order id and currency are sent.
    List<CartItem> cartItems = order.getItems();
    if (cartItems != null) {
      eventValues.put(AFInAppEventParameterName.CONTENT_ID,
          Stream.of(cartItems)
              .filter(item -> !item.isMetadataRelationProduct())
              .map(AppsFlyerTracker::checkoutItemProductId)
              .toArray());
      eventValues.put(AFInAppEventParameterName.QUANTITY,
          Stream.of(cartItems)
              .filter(item -> !item.isMetadataRelationProduct())
              .map(CartItem::getQuantity)
              .toArray());
      eventValues.put(AFInAppEventParameterName.PRICE,
          Stream.of(cartItems)
              .filter(item -> !item.isMetadataRelationProduct())
              .map(AppsFlyerTracker::checkoutItemPrice)
              .toArray());
    }
    AppsFlyerLib.getInstance()
        .trackEvent(context, AFInAppEventType.INITIATED_CHECKOUT, eventValues);

  }

  /**
   * Adds revenue, which is the order's item subtotal with VAT removed; the per-item arrays are
   * built exactly as at checkout.
   */
  public void trackPurchase(@NonNull Order order) {
    Map<String, Object> eventValues = new ArrayMap<>();
    eventValues.put(AFInAppEventParameterName.ORDER_ID, String.valueOf(order.getId()));
    eventValues.put(AFInAppEventParameterName.REVENUE,
        CurrencyUtils.getValueWithoutVAT(order.getSubtotalItems()));
    eventValues.put(AFInAppEventParameterName.CURRENCY, CurrencyUtils.getDefaultCurrencyCode());
    List<CartItem> cartItems = order.getItems();
    if (cartItems != null) {
      eventValues.put(AFInAppEventParameterName.CONTENT_ID,
          Stream.of(cartItems)
              .filter(item -> !item.isMetadataRelationProduct())
              .map(AppsFlyerTracker::purchaseItemProductId)
              .toArray());
      eventValues.put(AFInAppEventParameterName.QUANTITY,
          Stream.of(cartItems)
              .filter(item -> !item.isMetadataRelationProduct())
              .map(CartItem::getQuantity)
              .toArray());
      eventValues.put(AFInAppEventParameterName.PRICE,
          Stream.of(cartItems)
              .filter(item -> !item.isMetadataRelationProduct())
              .map(AppsFlyerTracker::purchaseItemPrice)
              .toArray());
    }
    AppsFlyerLib.getInstance().trackEvent(context, AFInAppEventType.PURCHASE, eventValues);
  }

  /**
   * Reports a single product rather than arrays: its id as a string, its VAT-free active price,
   * and the quantity argument boxed as an Integer.
   */
  public void trackAddToCart(@NonNull Product product, int quantity) {
    Map<String, Object> eventValues = new ArrayMap<>();
    eventValues.put(AFInAppEventParameterName.CONTENT_ID, String.valueOf(product.getId()));
    eventValues.put(AFInAppEventParameterName.PRICE,
        CurrencyUtils.getValueWithoutVAT(product.getActivePrice()));
    eventValues.put(AFInAppEventParameterName.CURRENCY, CurrencyUtils.getDefaultCurrencyCode());
    eventValues.put(AFInAppEventParameterName.QUANTITY, quantity);
    AppsFlyerLib.getInstance().trackEvent(context, AFInAppEventType.ADD_TO_CART, eventValues);
  }

  /**
   * The search string is left out when it is null or empty. The result list is always copied into
   * an Object array, so searchItems must not be null.
   */
  public void trackSearch(String queryString, List<String> searchItems) {
    Map<String, Object> eventValues = new ArrayMap<>();
    if (!TextUtils.isEmpty(queryString)) {
      eventValues.put(AFInAppEventParameterName.SEARCH_STRING, queryString);
    }
    eventValues.put(AFInAppEventParameterName.CONTENT_LIST, searchItems.toArray());
    AppsFlyerLib.getInstance().trackEvent(context, AFInAppEventType.SEARCH, eventValues);
  }

  /**
   * The id is stored as given, with no conversion, under content id.
   */
  public void trackShareProduct(String productId) {
    Map<String, Object> eventValues = new ArrayMap<>();
    eventValues.put(AFInAppEventParameterName.CONTENT_ID, productId);
    AppsFlyerLib.getInstance().trackEvent(context, AFInAppEventType.SHARE, eventValues);
  }

  /**
   * The six private helpers form id/price pairs for cart, checkout and purchase, and the three
   * pairs have identical bodies. Ids come from String.valueOf of the product id, and prices are
   * the item price with VAT removed.
   */
  private static String cartItemProductIdValue(CartItem cartItem) {
    return String.valueOf(cartItem.getProductId());
  }

  private static Double cartItemPriceValue(CartItem cartItem) {
    return CurrencyUtils.getValueWithoutVAT(cartItem.getPrice());
  }

  private static String checkoutItemProductIdValue(CartItem cartItem) {
    return String.valueOf(cartItem.getProductId());
  }

  private static Double checkoutItemPriceValue(CartItem cartItem) {
    return CurrencyUtils.getValueWithoutVAT(cartItem.getPrice());
  }

  private static String purchaseItemProductIdValue(CartItem cartItem) {
    return String.valueOf(cartItem.getProductId());
  }

  private static Double purchaseItemPriceValue(CartItem cartItem) {
    return CurrencyUtils.getValueWithoutVAT(cartItem.getPrice());
  }

  /**
   * Public wrappers that the stream pipelines above use as method references; each one only
   * forwards to its private counterpart.
   */
  public static String cartItemProductId(CartItem cartItem) {
    return cartItemProductIdValue(cartItem);
  }

  public static Double cartItemPrice(CartItem cartItem) {
    return cartItemPriceValue(cartItem);
  }

  public static String checkoutItemProductId(CartItem cartItem) {
    return checkoutItemProductIdValue(cartItem);
  }

  public static Double checkoutItemPrice(CartItem cartItem) {
    return checkoutItemPriceValue(cartItem);
  }

  public static String purchaseItemProductId(CartItem cartItem) {
    return purchaseItemProductIdValue(cartItem);
  }

  public static Double purchaseItemPrice(CartItem cartItem) {
    return purchaseItemPriceValue(cartItem);
  }

  /**
   * Sets the customer user id on the shared library instance; unlike the event methods, it needs
   * no Context.
   */
  public void setUserId(String userId) {
    AppsFlyerLib.getInstance().setCustomerUserId(userId);
  }

  /**
   * Sends the custom af_product_open event with the product id, VAT-free active price and default
   * currency, but no quantity.
   */
  public void trackItemView(Product product) {
    Map<String, Object> eventValues = new ArrayMap<>();
    eventValues.put(AFInAppEventParameterName.CONTENT_ID, String.valueOf(product.getId()));
    eventValues.put(AFInAppEventParameterName.PRICE,
        CurrencyUtils.getValueWithoutVAT(product.getActivePrice()));
    eventValues.put(AFInAppEventParameterName.CURRENCY, CurrencyUtils.getDefaultCurrencyCode());
    AppsFlyerLib.getInstance().trackEvent(context, "af_product_open", eventValues);
  }
}
