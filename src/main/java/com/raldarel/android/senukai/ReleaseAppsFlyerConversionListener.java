package com.raldarel.android.senukai;

import android.content.Context;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;

import timber.log.Timber;

/**
 * Receives AppsFlyer's attribution data for the release build and logs it. The deep link itself is
 * opened by the screen that received it.
 */
public class ReleaseAppsFlyerConversionListener implements AppsFlyerConversionListener {
    public ReleaseAppsFlyerConversionListener(Context context) {
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> attributionData) {
        Timber.i("AppsFlyer attribution: %s", attributionData);
    }
}
