/*
 * Stand-in for the AppsFlyer attribution SDK (not served): the event names the app uses.
 */
package com.appsflyer;

public class AFInAppEventType {
    public static final String ADD_TO_CART = "af_add_to_cart";
    public static final String INITIATED_CHECKOUT = "af_initiated_checkout";
    public static final String PURCHASE = "af_purchase";
    public static final String SEARCH = "af_search";
    public static final String SHARE = "af_share";
}
