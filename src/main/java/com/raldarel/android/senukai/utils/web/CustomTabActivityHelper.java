package com.raldarel.android.senukai.utils.web;

import android.app.Activity;
import android.content.ComponentName;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;

/**
 * Opens pages in a Custom Tab of the browser that supports them, and keeps that browser's service
 * bound (and warmed up) while an activity that opens such pages is running.
 */
public class CustomTabActivityHelper {

    private CustomTabsServiceConnection connection;

    /**
     * Opens uri in a Custom Tab, or hands it to fallback when no browser supports Custom Tabs.
     */
    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri,
                                     CustomTabFallback fallback) {
        String packageName = CustomTabsClient.getPackageName(activity, null);
        if (packageName == null) {
            if (fallback != null) {
                fallback.openUri(activity, uri);
            }
        } else {
            customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.launchUrl(activity, uri);
        }
    }

    public void bindCustomTabsService(Activity activity) {
        if (connection != null) {
            return;
        }
        String packageName = CustomTabsClient.getPackageName(activity, null);
        if (packageName == null) {
            return;
        }
        connection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
                client.warmup(0L);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        if (!CustomTabsClient.bindCustomTabsService(activity, packageName, connection)) {
            connection = null;
        }
    }

    public void unbindCustomTabsService(Activity activity) {
        if (connection == null) {
            return;
        }
        activity.unbindService(connection);
        connection = null;
    }

    public interface CustomTabFallback {
        void openUri(Activity activity, Uri uri);
    }
}
