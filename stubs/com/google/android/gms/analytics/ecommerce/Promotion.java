/*
 * Stand-in for Google Analytics v4 (play-services-analytics, not served): an enhanced-ecommerce
 * promotion, kept as its hit parameters.
 */
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class Promotion {
    public final Map<String, String> params = new HashMap<>();

    public Promotion setId(String id) {
        params.put("id", id);
        return this;
    }

    public Promotion setName(String name) {
        params.put("nm", name);
        return this;
    }

    public Promotion setPosition(String position) {
        params.put("ps", position);
        return this;
    }
}
