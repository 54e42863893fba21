/*
 * Fans app analytics events out to four injected sinks: FirebaseTracker, TrackHelper (fed with
 * Google Analytics ecommerce hit maps), the Facebook AppEventsLogger and AppsFlyerTracker. Each
 * log method chooses its own subset: cart, checkout and purchase events reach several sinks, while
 * most others go to one. Checkout hits are numbered 1 for checkout start, 2 for shipping method, 3
 * for shipping info and 4 for payment; each builds a ScreenViewBuilder with a checkout
 * ProductAction and the order's analytics products and sends it to TrackHelper under the
 * "Checkout" screen. The class holds no mutable state of its own.
 */
package com.raldarel.android.senukai.utils.analytics;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.order.ActionCallback;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.scanner.ScannerProduct;
import com.raldarel.android.senukai.utils.CurrencyUtils;
import com.raldarel.android.senukai.utils.stream.ListStream;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;
import java.util.Map;

public class AnalyticsLogger {

    public final FirebaseTracker firebaseTracker;
    public final TrackHelper trackHelper;
    public final AppEventsLogger eventLogger;
    public final AppsFlyerTracker appsFlyerTracker;

    public AnalyticsLogger(
            FirebaseTracker firebaseTracker,
            TrackHelper trackHelper,
            AppEventsLogger eventLogger,
            AppsFlyerTracker appsFlyerTracker
    ) {
        this.firebaseTracker = firebaseTracker;
        this.trackHelper = trackHelper;
        this.eventLogger = eventLogger;
        this.appsFlyerTracker = appsFlyerTracker;
    }

    public void logAddToCart(@NonNull Product product, int count) {
        firebaseTracker.trackAddToCart(product, count);

        // The analytics product carries the added quantity, so the ecommerce "add" hit reflects
        // count.
        com.google.android.gms.analytics.ecommerce.Product analyticsProduct = product.toAnalyticsProduct(count);
        trackHelper.trackProduct("Product details", analyticsProduct, "add");

        Bundle params = new Bundle();
        params.putString("fb_content_type", "product");
        params.putString("fb_content_id", String.valueOf(product.getDefaultVariantId()));
        params.putInt("fb_num_items", count);
        // The Facebook value is the single-unit active price, not multiplied by count: adding 3
        // items at 10.0 logs 10.0 with fb_num_items 3.
        double activePrice = product.getActivePrice();

        eventLogger.logEvent("fb_mobile_add_to_cart", activePrice, params);

        appsFlyerTracker.trackAddToCart(product, count);
    }

    public void logShippingInfoSelected(@NonNull Order order) {
        // Shipping info is checkout step 3, after shipping method (2) and before payment (4); the
        // Firebase step label and the ecommerce step number are set separately.
        firebaseTracker.trackCheckoutStep("address/pickup_sel");
        ProductAction checkoutAction = new ProductAction("checkout");
        checkoutAction.setCheckoutStep(3);
        HitBuilders.ScreenViewBuilder analyticsTracker = new HitBuilders.ScreenViewBuilder();
        analyticsTracker.setProductAction(checkoutAction);

        ListStream<com.google.android.gms.analytics.ecommerce.Product, List> analyticsProducts =
                ListStream.from(order.getAnalyticsProducts());
        analyticsProducts.forEach(analyticsTracker::addProduct);

        // build() turns the action and products into the parameter map that TrackHelper sends.
        Map<String, String> map = analyticsTracker.build();
        trackHelper.track("Checkout", map);
    }

    public void logShippingMethodSelected(@NonNull Order order) {
        firebaseTracker.trackCheckoutStep("method_sel");
        ProductAction checkoutAction = new ProductAction("checkout");
        checkoutAction.setCheckoutStep(2);
        HitBuilders.ScreenViewBuilder analyticsTracker = new HitBuilders.ScreenViewBuilder();
        analyticsTracker.setProductAction(checkoutAction);

        ListStream<com.google.android.gms.analytics.ecommerce.Product, List> analyticsProducts =
                ListStream.from(order.getAnalyticsProducts());
        analyticsProducts.forEach(analyticsTracker::addProduct);

        Map<String, String> map = analyticsTracker.build();
        trackHelper.track("Checkout", map);
    }

    public void logPaymentSelected(@NonNull Order order) {
        firebaseTracker.trackCheckoutStep("payment_sel");
        ProductAction checkoutAction = new ProductAction("checkout");
        checkoutAction.setCheckoutStep(4);
        HitBuilders.ScreenViewBuilder analyticsTracker = new HitBuilders.ScreenViewBuilder();
        analyticsTracker.setProductAction(checkoutAction);

        ListStream<com.google.android.gms.analytics.ecommerce.Product, List> analyticsProducts =
                ListStream.from(order.getAnalyticsProducts());
        // Unlike the other checkout steps, products are added through an ActionCallback built from
        // the tracker and the value 1 instead of a direct addProduct reference.
        analyticsProducts.forEach(new ActionCallback(
                analyticsTracker,
                1
        ));

        Map<String, String> map = analyticsTracker.build();
        trackHelper.track("Checkout", map);
    }

    public void logStartCheckout(@NonNull Order order) {
        // The checkout-start event is sent to Firebase before the step label, and AppsFlyer is
        // notified last, after the ecommerce hit.
        firebaseTracker.trackCheckoutStart(order);
        firebaseTracker.trackCheckoutStep("checkout_entered");

        ProductAction checkoutAction = new ProductAction("checkout");
        checkoutAction.setCheckoutStep(1);
        HitBuilders.ScreenViewBuilder analyticsTracker = new HitBuilders.ScreenViewBuilder();
        analyticsTracker.setProductAction(checkoutAction);

        ListStream<com.google.android.gms.analytics.ecommerce.Product, List> analyticsProducts =
                ListStream.from(order.getAnalyticsProducts());
        analyticsProducts.forEach(analyticsTracker::addProduct);

        Map<String, String> map = analyticsTracker.build();
        trackHelper.track("Checkout", map);

        appsFlyerTracker.trackCheckoutStart(order);
    }

    public void logPurchase(@NonNull Order order, String currencyCode) {
        firebaseTracker.trackPurchase(order, currencyCode);
        firebaseTracker.trackCheckoutStep("checkout_pressed");

        // The order supplies a ready-made purchase hit map, so no builder is assembled here.
        Map<String, String> purchase = order.getPurchase();
        trackHelper.track("Checkout", purchase);

        // Facebook revenue is the items subtotal with VAT removed; its currency comes from
        // CurrencyUtils.getCurrencyCode(), not from the currencyCode parameter, which only
        // Firebase receives, and Currency.getInstance throws IllegalArgumentException for an
        // unknown code.
        BigDecimal revenue = BigDecimal.valueOf(CurrencyUtils.getValueWithoutVAT(order.getSubtotalItems()));
        Currency currency = Currency.getInstance(CurrencyUtils.getCurrencyCode());

        eventLogger.logPurchase(revenue, currency);

        appsFlyerTracker.trackPurchase(order);
    }

    public void logRemoveFromCart(long variantId) {
        // Removal reaches only trackHelper, keyed by variant id.
        trackHelper.trackProduct("Cart", variantId, "remove");
    }

    public void logProductShare(@NonNull String productId) {
        firebaseTracker.trackShareProduct(productId);

        appsFlyerTracker.trackShareProduct(productId);
    }

    public void logProductView(Product product) {
        firebaseTracker.trackItemView(product);

        // Resolves to the two-argument concatValue overload, giving e.g. "Product details -
        // Drill"; a null name gives "Product details - null".
        String url = AnalyticsUtils.concatValue(
                "Product details",
                product.getName()
        );

        com.google.android.gms.analytics.ecommerce.Product analyticsProduct = product.toAnalyticsProduct(1);
        trackHelper.trackProduct(url, analyticsProduct, "detail");

        appsFlyerTracker.trackItemView(product);
    }

    public void logProductImpressions(String type, String subtitle, List<Product> products) {
        String impression = AnalyticsUtils.concatValue(
                type,
                subtitle
        );

        // Null entries are dropped before conversion, and each product is reported with quantity
        // 1.
        List<com.google.android.gms.analytics.ecommerce.Product> analyticsProducts =
                ListStream.from(products)
                        .filter(product -> product != null)
                        .map(product -> product.toAnalyticsProduct(1))
                        .collect();

        trackHelper.trackProductImpressions(impression, analyticsProducts);
    }

    public void logCategoryProductClick(
            String subtitle,
            Product product,
            int position
    ) {
        com.google.android.gms.analytics.ecommerce.Product analyticsProduct = product.toAnalyticsProduct(1);
        // The list position is set on the converted analytics product, not on the app Product.
        analyticsProduct.setPosition(position);

        trackHelper.trackProduct(subtitle, analyticsProduct, "click");
    }

    public void logUserId(String userId) {
        firebaseTracker.setUserId(userId);

        // Only TrackHelper gets "0" for a signed-out user; FirebaseTracker and AppsFlyerTracker
        // receive the raw value, null included.
        String trackedUserId = (userId != null) ? userId : "0";
        trackHelper.setUserId(trackedUserId);

        appsFlyerTracker.setUserId(userId);
    }

    public void logScreenView(String screenName) {
        trackHelper.trackScreen(screenName);
    }

    public void logCategoryView(String id) {
        firebaseTracker.trackItemListView(id);
    }

    public void logSignUp(String method, boolean success) {
        // No-op.
    }

    public void logLogin(String method, boolean success) {
        // No-op.
    }

    public void logCategoryDeepLink(long categoryId) {
        // An id of 0 means no id, so nothing is sent; the same rule holds for the product and
        // promotion deep links below.
        if (categoryId != 0L) {
            firebaseTracker.trackCategoryDeepLink(categoryId);
        }
    }

    public void logProductDeepLink(long productId) {
        if (productId != 0L) {
            firebaseTracker.trackProductDeepLink(productId);
        }
    }

    public void logPromotionDeepLink(long promotionId) {
        if (promotionId != 0L) {
            firebaseTracker.trackPromotionDeepLink(promotionId);
        }
    }

    /**
     * This and the following logging methods up to logInfoPanelClose forward their arguments
     * unchanged to FirebaseTracker alone.
     */
    public void logAROpenFromProduct(long productId) {
        firebaseTracker.trackAROpenFromProduct(productId);
    }

    public void logAROpenFromPromo(long promoId) {
        firebaseTracker.trackAROpenFromPromo(promoId);
    }

    public void logProductOpenFromAR(long productId) {
        firebaseTracker.trackProductOpenFromAR(productId);
    }

    public void logBarcodeScan(String barcode, ScannerProduct product, Location location) {
        firebaseTracker.trackScan(barcode, product, location);
    }

    public void logVoiceSearch(String query) {
        firebaseTracker.trackVoiceSearch(query);
    }

    public void logVoiceSearchInput() {
        firebaseTracker.trackVoiceSearchInput();
    }

    public void logSearchInput(String query) {
        firebaseTracker.trackSearchInput(query);
    }

    public void logShortcutLaunch(String shortcut) {
        firebaseTracker.trackShortcutLaunch(shortcut);
    }

    public void logUserDataExport() {
        firebaseTracker.trackUserDataExport();
    }

    public void logUserDataDelete() {
        firebaseTracker.trackUserDataDelete();
    }

    public void logInfoPanelClick() {
        firebaseTracker.trackInfoPanelClick();
    }

    public void logInfoPanelClose() {
        firebaseTracker.trackInfoPanelClose();
    }

    /**
     * Search and cart-open events go only to AppsFlyerTracker.
     */
    public void logSearch(String query, List<String> productIds) {
        appsFlyerTracker.trackSearch(query, productIds);
    }

    public void logCartOpen(@NonNull List<CartItem> cartItems) {
        appsFlyerTracker.trackCartOpen(cartItems);
    }

    public void logCouponAdded(String couponCodeOrId) {
        firebaseTracker.trackCouponAdded(couponCodeOrId);
    }

    public void logCouponFailed(String type, String coupon) {
        firebaseTracker.trackCouponFailed(type, coupon);
    }

    public void logCouponRemoved(String coupon) {
        firebaseTracker.trackCouponRemoved(coupon);
    }

    /**
     * Mutates the caller's builder; nothing is sent until that builder is built and tracked.
     */
    public static void logEvent(HitBuilders.ScreenViewBuilder builder,
            com.google.android.gms.analytics.ecommerce.Product product) {
        builder.addProduct(product);
    }
}
