/*
 * Stand-in for Facebook App Events (ad measurement; not run here, since the SDK reports to its
 * servers): it keeps the events and purchases it is given, logs them and sends nothing anywhere.
 */
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class AppEventsLogger {
    private static final String TAG = "AppEventsLogger";

    public static boolean activated;
    public final List<String> events = new ArrayList<>();

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public static void activateApp(Application application) {
        activated = true;
        Log.i(TAG, "app activated");
    }

    public synchronized void logEvent(String eventName, double valueToSum, Bundle parameters) {
        events.add(eventName);
        Log.i(TAG, eventName + " " + valueToSum + " " + parameters);
    }

    public synchronized void logPurchase(BigDecimal purchaseAmount, Currency currency) {
        events.add("fb_mobile_purchase");
        Log.i(TAG, "fb_mobile_purchase " + purchaseAmount + " " + currency);
    }
}
