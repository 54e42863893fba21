/*
 * Answers whether a named feature is enabled, using the remote config's feature list and falling
 * back to BuildConfig.featureFlags. Every query reads and decodes the remote list again, so
 * answers follow the most recently activated config without any caching here. Instances come from
 * newInstance, or app-wide from the SenukaiApplication returned by get.
 */
package com.raldarel.android.senukai.utils;

import android.content.Context;

import com.raldarel.android.senukai.BuildConfig;
import com.raldarel.android.senukai.ui.SenukaiApplication;

import java.util.Arrays;
import java.util.List;

public class Features {
    private Features(AppRemoteConfig appRemoteConfig) {
        this.appRemoteConfig = appRemoteConfig;
    }

    public static Features newInstance(AppRemoteConfig appRemoteConfig) {
        return new Features(appRemoteConfig);
    }

    public static Features get(Context context) {
        return ((SenukaiApplication)context.getApplicationContext()).getFeatures();
    }

    public final AppRemoteConfig appRemoteConfig;

    public static boolean differentPriceInStore(Context context) {
        // This goes through the app-wide instance, so the context's application must be a
        // SenukaiApplication.
        return get(context).hasFeature("different_price_in_store");
    }

    public boolean hasFeature(String featureName) {
        // Matching is exact and case-sensitive, through List.contains.
        return getActiveFeatureList().contains(featureName);
    }

    /**
     * A null or empty remote list falls back to BuildConfig.featureFlags, so remote config cannot
     * switch every flag off at once.
     */
    private List<String> getActiveFeatureList() {
        List<String> activeFeatures = appRemoteConfig.getActiveFeatures();
        if (activeFeatures == null || activeFeatures.isEmpty()) {
            return Arrays.asList(BuildConfig.featureFlags);
        }
        return activeFeatures;
    }
}
