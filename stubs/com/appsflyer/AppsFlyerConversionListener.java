/*
 * Stand-in for the AppsFlyer attribution SDK (not served): the listener that receives the
 * attribution data of a deep link.
 */
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onAppOpenAttribution(Map<String, String> attributionData);
}
