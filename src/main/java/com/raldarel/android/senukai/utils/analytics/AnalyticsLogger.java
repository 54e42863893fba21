package com.raldarel.android.senukai.utils.analytics;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.order.ActionCallback;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.scanner.ScannerProduct;
import com.raldarel.android.senukai.data.repository.RxActionHandler;
import com.raldarel.android.senukai.ui.cart.CartFunctionMapper;
import com.raldarel.android.senukai.ui.checkout.payment.CallbackDispatcher;
import com.raldarel.android.senukai.ui.language.DelegatingCallback;
import com.raldarel.android.senukai.ui.products.MultiCallbackListener;
import com.raldarel.android.senukai.utils.CurrencyUtils;
import com.raldarel.android.senukai.utils.stream.ListStream;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;
import java.util.Map;

import n3.f_2;

import o1.k_2;
import o1.l_2;

import o3.a_2;
import o3.b;

import v1.d;
import v1.g_2;

/**
 * Fans each app event out to the trackers. Each method picks which trackers get the event, so not
 * every tracker sees every event.
 */
public class AnalyticsLogger {

    public final FirebaseTracker firebaseTracker;
    public final TrackHelper trackHelper;
    public final k_2 eventLogger;
    public final AppsFlyerTracker appsFlyerTracker;

    public AnalyticsLogger(
            FirebaseTracker firebaseTracker,
            TrackHelper trackHelper,
            k_2 eventLogger,
            AppsFlyerTracker appsFlyerTracker
    ) {
        this.firebaseTracker = firebaseTracker;
        this.trackHelper = trackHelper;
        this.eventLogger = eventLogger;
        this.appsFlyerTracker = appsFlyerTracker;
    }

    public void logAddToCart(@NonNull Product product, int count) {
        firebaseTracker.trackAddToCart(product, count);

        a_2 analyticsProduct = product.toAnalyticsProduct(count);
        trackHelper.trackProduct("Product details", analyticsProduct, "add");

        Bundle params = new Bundle();
        params.putString("fb_content_type", "product");
        // The content id is the product's default variant id, not the product id.
        params.putString("fb_content_id", String.valueOf(product.getDefaultVariantId()));
        params.putInt("fb_num_items", count);
        double activePrice = product.getActivePrice();

        // The SDK call is skipped and its errors handled by the SDK's crash guard.
        l_2 loggerImpl = eventLogger.a;
        if (!k2.a_2.b(loggerImpl)) {
            try {
                loggerImpl.e("fb_mobile_add_to_cart", activePrice, params, false, d.a());
            } catch (Throwable e) {
                k2.a_2.a(loggerImpl, e);
            }
        }

        appsFlyerTracker.trackAddToCart(product, count);
    }

    public void logShippingInfoSelected(@NonNull Order order) {
        firebaseTracker.trackCheckoutStep("address/pickup_sel");
        b checkoutAction = new b("checkout");
        // The "&cos" step numbers are fixed per method: start 1, method 2, address/pickup 3,
        // payment 4. They do not follow call order.
        checkoutAction.a("&cos", Integer.toString(3));
        f_2 analyticsTracker = new f_2();
        analyticsTracker.b = checkoutAction;

        ListStream<a_2> analyticsProducts = ListStream.from(order.getAnalyticsProducts());
        analyticsProducts.forEach(new MultiCallbackListener(
                9,
                analyticsTracker
        ));

        // The map is built only after forEach, so whatever the callback did to analyticsTracker is
        // included.
        Map<String, String> map = analyticsTracker.b();
        trackHelper.track("Checkout", map);
    }

    public void logShippingMethodSelected(@NonNull Order order) {
        firebaseTracker.trackCheckoutStep("method_sel");
        b checkoutAction = new b("checkout");
        checkoutAction.a("&cos", Integer.toString(2));
        f_2 analyticsTracker = new f_2();
        analyticsTracker.b = checkoutAction;

        ListStream<a_2> analyticsProducts = ListStream.from(order.getAnalyticsProducts());
        analyticsProducts.forEach(new CallbackDispatcher(
                11,
                analyticsTracker
        ));

        Map<String, String> map = analyticsTracker.b();
        trackHelper.track("Checkout", map);
    }

    public void logPaymentSelected(@NonNull Order order) {
        firebaseTracker.trackCheckoutStep("payment_sel");
        b checkoutAction = new b("checkout");
        checkoutAction.a("&cos", Integer.toString(4));
        f_2 analyticsTracker = new f_2();
        analyticsTracker.b = checkoutAction;

        ListStream<a_2> analyticsProducts = ListStream.from(order.getAnalyticsProducts());
        analyticsProducts.forEach(new ActionCallback(
                analyticsTracker,
                1
        ));

        Map<String, String> map = analyticsTracker.b();
        trackHelper.track("Checkout", map);
    }

    public void logStartCheckout(@NonNull Order order) {
        firebaseTracker.trackCheckoutStart(order);
        firebaseTracker.trackCheckoutStep("checkout_entered");

        b checkoutAction = new b("checkout");
        checkoutAction.a("&cos", Integer.toString(1));
        f_2 analyticsTracker = new f_2();
        analyticsTracker.b = checkoutAction;

        ListStream<a_2> analyticsProducts = ListStream.from(order.getAnalyticsProducts());
        analyticsProducts.forEach(new DelegatingCallback(
                11,
                analyticsTracker
        ));

        Map<String, String> map = analyticsTracker.b();
        trackHelper.track("Checkout", map);

        appsFlyerTracker.trackCheckoutStart(order);
    }

    public void logPurchase(@NonNull Order order, String currencyCode) {
        firebaseTracker.trackPurchase(order, currencyCode);
        firebaseTracker.trackCheckoutStep("checkout_pressed");

        Map<String, String> purchase = order.getPurchase();
        trackHelper.track("Checkout", purchase);

        // Revenue is the item subtotal without VAT. Its currency comes from CurrencyUtils, not
        // from currencyCode, which only Firebase receives.
        BigDecimal revenue = BigDecimal.valueOf(CurrencyUtils.getValueWithoutVAT(order.getSubtotalItems()));
        // Currency.getInstance throws IllegalArgumentException for an unknown currency code.
        Currency currency = Currency.getInstance(CurrencyUtils.getCurrencyCode());

        // The SDK call is skipped and its errors handled by the SDK's crash guard.
        l_2 loggerImpl = eventLogger.a;
        if (!k2.a_2.b(loggerImpl)) {
            try {
                // The guard and handler are applied at two levels. A Throwable caught in the inner
                // block is handled there and never reaches the outer catch.
                if (!k2.a_2.b(loggerImpl)) {
                    try {
                        if (g_2.a()) {
                            // This is only a warning; the purchase is still logged on the next
                            // line.
                            Log.w(l_2.c,
                                    "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events");
                        }
                        loggerImpl.g(revenue, currency, null, false);
                    } catch (Throwable e) {
                        k2.a_2.a(loggerImpl, e);
                    }
                }
            } catch (Throwable e) {
                k2.a_2.a(loggerImpl, e);
            }
        }

        appsFlyerTracker.trackPurchase(order);
    }

    public void logRemoveFromCart(long basketId) {
        // Removal reaches only trackHelper, keyed by basket id.
        trackHelper.trackProduct("Cart", basketId, "remove");
    }

    public void logProductShare(@NonNull String productId) {
        firebaseTracker.trackShareProduct(productId);

        appsFlyerTracker.trackShareProduct(productId);
    }

    public void logProductView(Product product) {
        firebaseTracker.trackItemView(product);

        String url = AnalyticsUtils.concatValue(
                "Product details",
                product.getName()
        );

        a_2 analyticsProduct = product.toAnalyticsProduct(1);
        trackHelper.trackProduct(url, analyticsProduct, "detail");

        appsFlyerTracker.trackItemView(product);
    }

    public void logProductImpressions(String type, String subtitle, List<Product> products) {
        String impression = AnalyticsUtils.concatValue(
                type,
                subtitle
        );

        List<a_2> analyticsProducts =
                ListStream.from(products)
                        .filter(new RxActionHandler(24))
                        .map(new CartFunctionMapper(24))
                        .collect();

        trackHelper.trackProductImpressions(impression, analyticsProducts);
    }

    public void logCategoryProductClick(
            String subtitle,
            Product product,
            int position
    ) {
        a_2 analyticsProduct = product.toAnalyticsProduct(1);
        // Position is stored under "ps" on the product sent with the click.
        analyticsProduct.b("ps", Integer.toString(position));

        trackHelper.trackProduct(subtitle, analyticsProduct, "click");
    }

    public void logUserId(String userId) {
        firebaseTracker.setUserId(userId);

        // A null user id becomes "0" for trackHelper only. Firebase and AppsFlyer receive null as
        // is.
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

    /**
     * Sign-up and login are accepted but not forwarded to any tracker.
     */
    public void logSignUp(String method, boolean success) {
        // No-op.
    }

    public void logLogin(String method, boolean success) {
        // No-op.
    }

    public void logCategoryDeepLink(long categoryId) {
        // A zero id is never tracked. The same rule holds for product and promotion deep links.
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

    public void logSearch(String query, List<String> categories) {
        appsFlyerTracker.trackSearch(query, categories);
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
}
