/*
 * Stand-in for Google Analytics v4 (play-services-analytics, not served): the enhanced-ecommerce
 * action of a hit, kept as its hit parameters.
 */
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class ProductAction {
    public static final String ACTION_PURCHASE = "purchase";

    public final Map<String, String> params = new HashMap<>();

    public ProductAction(String action) {
        params.put("&pa", action);
    }

    public ProductAction setCheckoutStep(int step) {
        params.put("&cos", Integer.toString(step));
        return this;
    }

    public ProductAction setTransactionId(String transactionId) {
        params.put("&ti", transactionId);
        return this;
    }

    public ProductAction setTransactionRevenue(double revenue) {
        params.put("&tr", Double.toString(revenue));
        return this;
    }

    public ProductAction setProductActionList(String list) {
        params.put("&pal", list);
        return this;
    }
}
