/*
 * Stand-in for Google Analytics v4 (play-services-analytics, not served): an enhanced-ecommerce
 * product, kept as its hit parameters.
 */
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class Product {
    /**
     * The parameters are a public field in this stub; in Google Analytics' Product they are not
     * public.
     */
    public final Map<String, String> params = new HashMap<>();

    public Product setId(String id) {
        params.put("id", id);
        return this;
    }

    public Product setName(String name) {
        params.put("nm", name);
        return this;
    }

    public Product setPrice(double price) {
        params.put("pr", Double.toString(price));
        return this;
    }

    public Product setQuantity(int quantity) {
        params.put("qt", Integer.toString(quantity));
        return this;
    }

    public Product setPosition(int position) {
        params.put("ps", Integer.toString(position));
        return this;
    }
}
