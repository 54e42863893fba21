/*
 * Stand-in for Google Analytics v4 (play-services-analytics, not served): keeps the values set on
 * it and each hit sent with them, logs the hit and sends nothing anywhere.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    public final Map<String, String> values = new HashMap<>();
    public final List<Map<String, String>> hits = new ArrayList<>();

    Tracker(String trackingId) {
        values.put("&tid", trackingId);
    }

    public synchronized void set(String key, String value) {
        values.put(key, value);
    }

    public synchronized void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(values);
        hit.putAll(params);
        hits.add(hit);
        Log.i("GoogleAnalytics", hit.toString());
    }
}
