/*
 * Stand-in for the AppsFlyer attribution SDK (not served): the event parameter names the app uses.
 */
package com.appsflyer;

public class AFInAppEventParameterName {
    public static final String CONTENT_ID = "af_content_id";
    public static final String CONTENT_LIST = "af_content_list";
    public static final String CURRENCY = "af_currency";
    public static final String ORDER_ID = "af_order_id";
    public static final String PRICE = "af_price";
    public static final String QUANTITY = "af_quantity";
    public static final String REVENUE = "af_revenue";
    public static final String SEARCH_STRING = "af_search_string";
}
