/*
 * Builds Google Analytics ecommerce hit maps and label strings. Each create method fills a fresh
 * HitBuilders builder with a product, impressions or a promotion, plus a ProductAction where
 * needed, and returns the parameter map from build() for a tracker to send. concatValue forms
 * labels such as "Product details - Drill".
 */
package com.raldarel.android.senukai.utils.analytics;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.gms.analytics.ecommerce.Promotion;
import com.raldarel.android.senukai.utils.Joiner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsUtils {

    /**
     * Java picks this overload over the varargs one when exactly one value is passed; a null value
     * gives "text - null".
     */
    public static String concatValue(String text, String value) {
        return text + " - " + value;
    }

    public static String concatValue(String text, String... values) {
        // A null or empty varargs array returns the text alone, with no " - " separator.
        if (values == null || values.length == 0) {
            return text;
        }

        StringBuilder stringBuilder = new StringBuilder().append(text).append(" - ");
        // Joiner joins the values with ", " after the " - " separator.
        String joinedValues = Joiner.on(", ").join(values);
        stringBuilder.append(joinedValues);

        return stringBuilder.toString();
    }

    public static Map<String, String> createClickAction(Product product, String type, int position) {
        HitBuilders.ScreenViewBuilder analyticsTracker = new HitBuilders.ScreenViewBuilder();
        // setPosition changes the caller's Product object, so the position stays on it after this
        // returns.
        product.setPosition(position);

        analyticsTracker.addProduct(product);
        ProductAction clickAction = new ProductAction("click");
        clickAction.setProductActionList(type);
        analyticsTracker.setProductAction(clickAction);

        return analyticsTracker.build();
    }

    public static Map<String, String> createImpressionAction(List<Product> analyticsEvents, String type) {
        HitBuilders.ScreenViewBuilder analyticsTracker = new HitBuilders.ScreenViewBuilder();

        // A null list still yields a valid hit, just with no impressions.
        if (analyticsEvents != null) {
            for (Product analyticsEvent : analyticsEvents) {
                // Impressions are grouped by list name
                analyticsTracker.addImpression(analyticsEvent, type);
            }
        }

        return analyticsTracker.build();
    }

    public static Product createProduct(long id) {
        Product analyticsEvent = new Product();
        // Only the id is set, e.g. 42 becomes "42"; name, price and quantity stay unset.
        analyticsEvent.setId(String.valueOf(id));

        return analyticsEvent;
    }

    public static Map<String, String> createAction(Product product, ProductAction builder) {
        HitBuilders.ScreenViewBuilder analyticsTracker = new HitBuilders.ScreenViewBuilder();
        analyticsTracker.addProduct(product);
        analyticsTracker.setProductAction(builder);

        return analyticsTracker.build();
    }

    public static Map<String, String> createAction(List<Product> products, ProductAction builder) {
        HitBuilders.ScreenViewBuilder analyticsTracker = new HitBuilders.ScreenViewBuilder();
        analyticsTracker.setProductAction(builder);

        // A null list yields a hit carrying only the action.
        if (products != null) {
            for (Product product : products) {
                analyticsTracker.addProduct(product);
            }
        }

        return analyticsTracker.build();
    }

    public static Map<String, String> createPromotion(String id, String name, String position) {
        Promotion promotion = new Promotion();
        promotion.setId(id);
        promotion.setName(name);
        promotion.setPosition(position);

        // Sent as a promotion impression on a screen view, with no ProductAction.
        HitBuilders.ScreenViewBuilder analyticsTracker = new HitBuilders.ScreenViewBuilder();
        analyticsTracker.addPromotion(promotion);

        return analyticsTracker.build();
    }

    public static Map<String, String> createPromotionClick(String id, String name, String position) {
        Promotion promotion = new Promotion();
        promotion.setId(id);
        promotion.setName(name);
        promotion.setPosition(position);

        ProductAction builder = new ProductAction("click");
        // The click is built as an event hit rather than a screen view; &ec, &ea and &el are the
        // Measurement Protocol keys for event category, action and label, and the label repeats
        // the promotion name.
        HitBuilders.EventBuilder analyticsTracker = new HitBuilders.EventBuilder();
        analyticsTracker.addPromotion(promotion);
        analyticsTracker.setProductAction(builder);

        analyticsTracker.set("&ec", "Promotions");
        analyticsTracker.set("&ea", "Click");
        analyticsTracker.set("&el", name);

        return analyticsTracker.build();
    }
}
