/*
 * Turns app actions into Firebase Analytics events: each method fills a Bundle with named
 * parameters and logs it under an event name on the FirebaseAnalytics instance given at
 * construction. Besides that instance the methods share no state, and several log with a null
 * Bundle when there is nothing to attach. trackScan combines a barcode, a scan result and an
 * optional location, and classifies the result through getProductStatus into one of the
 * ProductStatus strings. The nested annotations are source-retained markers for string parameters;
 * only ProductStatus lists its allowed values through StringDef.
 */
package com.raldarel.android.senukai.utils.analytics;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.retail.RetailProduct;
import com.raldarel.android.senukai.data.models.response.scanner.ScannerProduct;
import com.raldarel.android.senukai.utils.CurrencyUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FirebaseTracker {
  /**
   * Every method logs through this one instance.
   */
  public final FirebaseAnalytics analytics;

  public FirebaseTracker(FirebaseAnalytics analytics) {
    this.analytics = analytics;
  }

  public void setUserId(String userId) {
    // Hands the user id to the underlying measurement client
    analytics.setUserId(userId);
  }

  /**
   * TabName carries no StringDef, so it marks the parameter without limiting which strings can be
   * passed.
   */
  public void trackMenuTabClick(@TabName String tabName) {
    Bundle bundle = new Bundle();
    bundle.putString("tab_name", tabName);
    analytics.logEvent("menu_tab", bundle);
  }

  /**
   * All three deep link methods use the event name deeplink_click and differ only in the type
   * string, so reports tell them apart by type; the id is stored as a long.
   */
  public void trackPromotionDeepLink(long promotionId) {
    Bundle bundle = new Bundle();
    bundle.putString("type", "promotion");
    bundle.putLong("id", promotionId);
    analytics.logEvent("deeplink_click", bundle);
  }

  public void trackProductDeepLink(long productId) {
    Bundle bundle = new Bundle();
    bundle.putString("type", "product");
    bundle.putLong("id", productId);
    analytics.logEvent("deeplink_click", bundle);
  }

  public void trackCategoryDeepLink(long categoryId) {
    Bundle bundle = new Bundle();
    bundle.putString("type", "category");
    bundle.putLong("id", categoryId);
    analytics.logEvent("deeplink_click", bundle);
  }

  public void trackItemListView(String itemList) {
    Bundle bundle = new Bundle();
    bundle.putString("item_category", itemList);
    analytics.logEvent("view_item_list", bundle);
  }

  /**
   * item_id is the default variant id, not the product id, and price is the raw active price,
   * without the VAT removal applied to value in trackPurchase.
   */
  public void trackItemView(Product product) {
    Bundle bundle = new Bundle();
    bundle.putString("item_id", String.valueOf(product.getDefaultVariantId()));
    bundle.putString("item_name", product.getName());
    bundle.putDouble("price", product.getActivePrice());
    analytics.logEvent("view_item", bundle);
  }

  public void trackAddToCart(@NonNull Product product, int quantity) {
    Bundle bundle = new Bundle();
    bundle.putString("item_id", String.valueOf(product.getDefaultVariantId()));
    bundle.putString("item_name", product.getName());
    bundle.putDouble("price", product.getActivePrice());
    // The int quantity is widened to a double by putDouble.
    bundle.putDouble("quantity", quantity);
    analytics.logEvent("add_to_cart", bundle);
  }

  /**
   * value and shipping have VAT removed, while tax is the order's VAT amount as returned. The
   * shipping and payment method results are used directly, so the order must have both set.
   */
  public void trackPurchase(@NonNull Order order, String paymentType) {
    Bundle bundle = new Bundle();
    bundle.putString("transaction_id", String.valueOf(order.getId()));
    bundle.putDouble("value",
        CurrencyUtils.getValueWithoutVAT(order.getSubtotalItems()));
    bundle.putString("currency", CurrencyUtils.getDefaultCurrencyCode());
    bundle.putDouble("tax", order.getValueAddedTax());
    bundle.putDouble("shipping",
        CurrencyUtils.getValueWithoutVAT(order.getSubtotalServices()));
    bundle.putLong("shipping_method", order.getShippingMethod().getId());
    bundle.putString("payment_method", order.getPaymentMethod().getIdentifier());
    bundle.putString("payment_type", paymentType);
    analytics.logEvent("ecommerce_purchase", bundle);
  }

  /**
   * Carries only the id, VAT-free item subtotal and currency; there are no tax, shipping or
   * payment fields.
   */
  public void trackCheckoutStart(@NonNull Order order) {
    Bundle bundle = new Bundle();
    bundle.putString("transaction_id", String.valueOf(order.getId()));
    bundle.putDouble("value",
        CurrencyUtils.getValueWithoutVAT(order.getSubtotalItems()));
    bundle.putString("currency", CurrencyUtils.getDefaultCurrencyCode());
    analytics.logEvent("begin_checkout", bundle);
  }

  public void trackCouponAdded(String coupon) {
    Bundle bundle = new Bundle();
    bundle.putString("coupon", coupon);
    analytics.logEvent("coupon_added", bundle);
  }

  public void trackCouponRemoved(String coupon) {
    Bundle bundle = new Bundle();
    bundle.putString("coupon", coupon);
    analytics.logEvent("coupon_removed", bundle);
  }

  /**
   * All three coupon events store the code under coupon; only a failure also records the reason
   * text.
   */
  public void trackCouponFailed(String coupon, String reason) {
    Bundle bundle = new Bundle();
    bundle.putString("coupon", coupon);
    bundle.putString("reason", reason);
    analytics.logEvent("coupon_failed", bundle);
  }

  /**
   * The step is logged under set_checkout_option, keyed as checkout_step.
   */
  public void trackCheckoutStep(String step) {
    Bundle bundle = new Bundle();
    bundle.putString("checkout_step", step);
    analytics.logEvent("set_checkout_option", bundle);
  }

  /**
   * Logs with no parameters; the recognized text is reported separately by trackVoiceSearch.
   */
  public void trackVoiceSearchInput() {
    analytics.logEvent("voice_search_input", null);
  }

  public void trackVoiceSearch(String spokenText) {
    Bundle bundle = new Bundle();
    bundle.putString("search_term", spokenText);
    analytics.logEvent("voice_search", bundle);
  }

  /**
   * Uses the library's standard search event name, with the same search_term key that voice_search
   * uses.
   */
  public void trackSearchInput(String searchText) {
    Bundle bundle = new Bundle();
    bundle.putString("search_term", searchText);
    analytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle);
  }

  public void trackInfoPanelClick() {
    analytics.logEvent("home_info_click", null);
  }

  public void trackInfoPanelClose() {
    analytics.logEvent("home_info_close", null);
  }

  public void trackDepartmentClick(String category) {
    Bundle bundle = new Bundle();
    bundle.putString("category_name", category);
    analytics.logEvent("homepage_navigation_category", bundle);
  }

  public void trackLobbyBannerClick(long bannerId, String bannerName) {
    Bundle bundle = new Bundle();
    bundle.putLong("banner_id", bannerId);
    bundle.putString("banner_name", bannerName);
    analytics.logEvent("main_banner_click", bundle);
  }

  public void trackUserDataExport() {
    analytics.logEvent("privacy_export", null);
  }

  public void trackUserDataDelete() {
    analytics.logEvent("privacy_delete", null);
  }

  public void trackShortcutLaunch(String shortcutType) {
    Bundle bundle = new Bundle();
    bundle.putString("type", shortcutType);
    analytics.logEvent("shortcut_launch", bundle);
  }

  public void trackScannerContentClick(@ScannerContent String scannerContent) {
    Bundle bundle = new Bundle();
    bundle.putString("content_clicked", scannerContent);
    analytics.logEvent("scanner_popup_event", bundle);
  }

  public void trackProductContentClick(@ProductContent String productContent) {
    Bundle bundle = new Bundle();
    bundle.putString("content_clicked", productContent);
    analytics.logEvent("product_content_event", bundle);
  }

  /**
   * The three AR methods all key the id as product_id and differ only in event name, which encodes
   * the entry point.
   */
  public void trackAROpenFromPromo(long productId) {
    Bundle bundle = new Bundle();
    bundle.putLong("product_id", productId);
    analytics.logEvent("open_3D_mainPage", bundle);

  }

  public void trackAROpenFromProduct(long productId) {
    Bundle bundle = new Bundle();
    bundle.putLong("product_id", productId);
    analytics.logEvent("open_3D_from_product", bundle);

  }

  public void trackProductOpenFromAR(long productId) {
    Bundle bundle = new Bundle();
    bundle.putLong("product_id", productId);
    analytics.logEvent("open_product_from_3D", bundle);
  }

  /**
   * Any argument may be null. The barcode is put even when it is null, and the status is always
   * set, falling back to none. Store id and address are added only from a retail product whose
   * isOk returns true; coordinates, accuracy and provider are added only when a location is given.
   */
  public void trackScan(@Nullable String barcode, @Nullable ScannerProduct scannerProduct,
      @Nullable Location location) {
    Bundle bundle = new Bundle();
    bundle.putString("barcode", barcode);
    bundle.putString("price_found_status", getProductStatus(scannerProduct));
    if (scannerProduct != null) {
      RetailProduct retailProduct = scannerProduct.getRetailProduct();
      if (retailProduct != null && retailProduct.isOk()) {
        bundle.putLong("retail_store_id", retailProduct.getStoreId());
        bundle.putString("store_address", retailProduct.getStoreAddress());
      }
    }
    if (location != null) {
      bundle.putDouble("latitude", location.getLatitude());
      bundle.putDouble("longitude", location.getLongitude());
      bundle.putFloat("location_accuracy", location.getAccuracy());
      bundle.putFloat("location_accuracy", location.getAccuracy());
      bundle.putString("location_provider", location.getProvider());
    }
    analytics.logEvent("barcode_scan", bundle);
  }

  /**
   * Delegates with content type product, so product shares arrive as the library's standard share
   * event.
   */
  public void trackShareProduct(String productId) {
    trackShare("product", productId);
  }

  public void trackShare(String contentType, String itemId) {
    Bundle bundle = new Bundle();
    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
    analytics.logEvent(FirebaseAnalytics.Event.SHARE, bundle);
  }

  /**
   * Checks in priority order. Found with both an online and a retail product gives all; found with
   * online only gives ecomm; any other found result gives retail; null or not found gives none.
   * Example: found, with hasOnlineProduct false and hasRetailProduct false, still yields retail,
   * because the else branch does not check hasRetailProduct.
   */
  private String getProductStatus(@Nullable ScannerProduct scannerProduct) {
    if (scannerProduct != null && scannerProduct.isProductFound()) {
      if (scannerProduct.hasOnlineProduct() && scannerProduct.hasRetailProduct()) {
        return ProductStatus.ALL;
      } else if (scannerProduct.hasOnlineProduct()) {
        return ProductStatus.ECOMM;
      } else {
        return ProductStatus.RETAIL;
      }
    }
    return ProductStatus.NONE;
  }

  /**
   * SOURCE retention keeps these annotations for compile-time tooling only; they are absent at
   * runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface ScannerContent {
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface ProductContent {
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface TabName {
  }

  /**
   * StringDef lists the four constants below, so lint can flag other strings passed where
   * ProductStatus is expected. getProductStatus returns only these values.
   */
  @Retention(RetentionPolicy.SOURCE)
  @StringDef({ProductStatus.ALL, ProductStatus.ECOMM, ProductStatus.RETAIL, ProductStatus.NONE})
  public @interface ProductStatus {
    String ALL = "all";
    String ECOMM = "ecomm";
    String RETAIL = "retail";
    String NONE = "none";
  }
}
