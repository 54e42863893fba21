/*
 * Stand-in for the AppsFlyer attribution SDK (not served). It keeps the events and the user id it
 * is given, logs them and sends nothing anywhere. A deep link that opens an activity is handed to
 * the conversion listener as attribution data.
 */
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {
    private static final String TAG = "AppsFlyer";
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    public final List<String> eventNames = new ArrayList<>();
    public final List<Map<String, Object>> eventValues = new ArrayList<>();
    public String devKey;
    public String customerUserId;
    public boolean tracking;
    private AppsFlyerConversionListener conversionListener;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.conversionListener = listener;
        return this;
    }

    public void startTracking(Application application) {
        tracking = true;
        Log.i(TAG, "tracking started");
    }

    public synchronized void trackEvent(Context context, String eventName, Map<String, Object> values) {
        eventNames.add(eventName);
        eventValues.add(values);
        Log.i(TAG, eventName + " " + values);
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public void sendDeepLinkData(Activity activity) {
        Uri link = activity.getIntent() != null ? activity.getIntent().getData() : null;
        if (link == null || conversionListener == null) {
            return;
        }
        Map<String, String> data = new HashMap<>();
        data.put("link", link.toString());
        for (String name : link.getQueryParameterNames()) {
            data.put(name, link.getQueryParameter(name));
        }
        conversionListener.onAppOpenAttribution(data);
    }
}
