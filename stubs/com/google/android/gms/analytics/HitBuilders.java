/*
 * Stand-in for Google Analytics v4 (play-services-analytics, not served): builds the parameter
 * map of a hit from its fields and its enhanced-ecommerce products, impressions, promotions and
 * product action.
 */
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.gms.analytics.ecommerce.Promotion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each builder gathers plain fields plus ecommerce products, impressions, promotions and a product
 * action, and build() flattens them into one map with numbered key prefixes, so the second
 * product's keys start "&pr2" and the first impression list's name goes under "&il1nm".
 */
public class HitBuilders {

    protected static class HitBuilder<T extends HitBuilder> {
        private final Map<String, String> fields = new HashMap<>();
        private final List<Product> products = new ArrayList<>();
        private final Map<String, List<Product>> impressions = new LinkedHashMap<>();
        private final List<Promotion> promotions = new ArrayList<>();
        private ProductAction productAction;

        @SuppressWarnings("unchecked")
        public T set(String name, String value) {
            fields.put(name, value);
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T addProduct(Product product) {
            products.add(product);
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T addImpression(Product product, String impressionList) {
            if (product != null) {
                String list = impressionList == null ? "" : impressionList;
                if (!impressions.containsKey(list)) {
                    impressions.put(list, new ArrayList<>());
                }
                impressions.get(list).add(product);
            }
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T addPromotion(Promotion promotion) {
            promotions.add(promotion);
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T setProductAction(ProductAction action) {
            productAction = action;
            return (T) this;
        }

        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<>(fields);
            if (productAction != null) {
                hit.putAll(productAction.params);
            }
            for (int i = 0; i < products.size(); i++) {
                putAll(hit, "&pr" + (i + 1), products.get(i).params);
            }
            int list = 0;
            for (Map.Entry<String, List<Product>> entry : impressions.entrySet()) {
                list++;
                hit.put("&il" + list + "nm", entry.getKey());
                for (int i = 0; i < entry.getValue().size(); i++) {
                    putAll(hit, "&il" + list + "pi" + (i + 1), entry.getValue().get(i).params);
                }
            }
            for (int i = 0; i < promotions.size(); i++) {
                putAll(hit, "&promo" + (i + 1), promotions.get(i).params);
            }
            return hit;
        }

        private static void putAll(Map<String, String> hit, String prefix, Map<String, String> params) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                hit.put(prefix + entry.getKey(), entry.getValue());
            }
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            set("&t", "screenview");
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            set("&t", "event");
        }
    }
}
