/*
 * Sets up process-wide services when the app starts. onCreate builds the Dagger component and
 * injects the fields below, so those fields are null until then. It then installs the Picasso
 * singleton, registers activity and component callbacks, logs the stored user token with the
 * analytics logger, activates Facebook app events and enables Airship user notifications. The
 * callbacks write breadcrumbs to the Crashlytics log: each activity state change and each memory
 * or configuration event becomes one '|'-joined line in crash reports.
 */
package com.raldarel.android.senukai.ui;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.ApplicationModule;
import com.raldarel.android.senukai.dagger.DaggerApplicationComponent;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushManager;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class SenukaiApplication extends Application {

    public ApplicationComponent component;

    /**
     * These fields are package-private so the members injector in this package can assign them;
     * all are set by component.inject in onCreate.
     */
    Prefs prefs;

    FirebaseTracker firebaseTracker;

    /**
     * remoteConfig and appRemoteConfig come from separate providers of the same type; only
     * appRemoteConfig is exposed, through getAppRemoteConfig.
     */
    AppRemoteConfig remoteConfig;

    AnalyticsLogger analyticsLogger;

    Features features;

    AppRemoteConfig appRemoteConfig;

    /**
     * Created activities also log their intent action and extras. Other states log only the
     * activity's simple class name and a state label.
     */
    public final Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            dropBreadCrumb(getActivityName(activity), "CREATED", getActivityExtras(activity));
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            dropBreadCrumb(getActivityName(activity), "DESTROYED");
        }

        @Override
        public void onActivityPaused(Activity activity) {
            dropBreadCrumb(getActivityName(activity), "PAUSED");
        }

        @Override
        public void onActivityResumed(Activity activity) {
            dropBreadCrumb(getActivityName(activity), "RESUMED");
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            dropBreadCrumb(getActivityName(activity), "SAVE STATE");
        }

        @Override
        public void onActivityStarted(Activity activity) {
            dropBreadCrumb(getActivityName(activity), "STARTED");
        }

        @Override
        public void onActivityStopped(Activity activity) {
            dropBreadCrumb(getActivityName(activity), "STOPPED");
        }
    };

    /**
     * Trim events log the numeric level as text, and configuration changes log the whole
     * Configuration string.
     */
    public final ComponentCallbacks2 componentCallbacks = new ComponentCallbacks2() {
        @Override
        public void onTrimMemory(int level) {
            dropBreadCrumb("MEMORY", "TRIM", String.valueOf(level));
        }

        @Override
        public void onConfigurationChanged(Configuration config) {
                dropBreadCrumb("CONFIGURATION", config.toString());
        }

        @Override
        public void onLowMemory() {
            dropBreadCrumb("MEMORY", "LOW");
        }
    };

    private String getActivityName(Activity activity) {
        return activity != null ? activity.getClass().getSimpleName() : "Unknown";
    }

    /**
     * Joins the intent's action and formatted extras with '|'; both stay null when there is no
     * intent. Unlike getActivityName, this expects a non-null activity.
     */
    private String getActivityExtras(Activity activity) {
        String action = null;
        String extras = null;
        Intent intent = activity.getIntent();
        if (intent != null) {
            action = intent.getAction();
            extras = extrasToString(intent.getExtras());
        }
        return Joiner.on("|").join(action, extras);
    }

    /**
     * Each non-null value becomes 'key: value (class)'; for example, key count holding 3 gives
     * 'count: 3 (java.lang.Integer)'. Entries are joined with ', ' inside braces, and null is
     * returned when the joined text is empty, as for a null bundle.
     */
    private String extrasToString(@Nullable Bundle bundle) {
        ArrayList<String> extras = new ArrayList<>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value != null) {
                    extras.add(String.format("%s: %s (%s)", key, value.toString(), value.getClass().getName()));
                }
            }
        }

        String result = Joiner.on(", ").join(extras);

        return !TextUtils.isEmpty(result) ? "{ " + result + " }" : null;
    }

    /**
     * Gets the Crashlytics instance on each call and appends one log line made of name, status and
     * any extra data, joined by '|'.
     */
    private void dropBreadCrumb(String name, String status, String... data) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        String message = Joiner.on("|").join(name, status, data);
        crashlytics.log(message);
    }

    private void initAirship() {
        PushManager pushManager = UAirship.shared().getPushManager();
        // Store user notifications as enabled
        pushManager.setUserNotificationsEnabled(true);
    }

    /**
     * MultiDex is installed here, before onCreate, so classes in secondary dex files can load
     * during startup. On platforms with native multidex support it does nothing.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The component is built and injected first because analyticsLogger and prefs are used a
        // few steps later.
        component = createApplicationComponent();
        component.inject(this);
        setPicasso();

        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        registerComponentCallbacks(componentCallbacks);

        analyticsLogger.logUserId(prefs.getUserToken());
        AppEventsLogger.activateApp(this);
        initAirship();
    }

    /**
     * Android calls onTerminate only in emulated processes, so on real devices this unregistration
     * is not reached.
     */
    @Override
    public void onTerminate() {
        unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
        unregisterComponentCallbacks(componentCallbacks);
        super.onTerminate();
    }

    /**
     * Installs the Picasso singleton with a 52,428,800-byte disk cache in a 'picasso-cache' folder
     * and a 10,485,760-byte memory cache. Picasso accepts a singleton only once, so a second call
     * throws. If the disk cache cannot be created, images load without one.
     */
    public void setPicasso() {
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        File cacheDir = new File(getCacheDir(), "picasso-cache");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        // Set cache max size to 50MB.
        try {
            okBuilder.cache(new Cache(cacheDir, 50 * 1024 * 1024));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Picasso.Builder builder = new Picasso.Builder(this);
        OkHttp3Downloader okHttpDownloader = new OkHttp3Downloader(okBuilder.build());
        builder.downloader(okHttpDownloader);
        LruCache defaultMemoryCache = new LruCache(10 * 1024 * 1024);
        builder.memoryCache(defaultMemoryCache);
        Picasso picasso = builder.build();
        Picasso.setSingletonInstance(picasso);
    }

    public ApplicationComponent component() {
        return component;
    }

    /**
     * Replaces the component returned by component(). onCreate assigns a fresh one, so a value set
     * before onCreate is overwritten.
     */
    public void setApplicationComponent(ApplicationComponent applicationComponent) {
        component = applicationComponent;
    }

    public ApplicationComponent createApplicationComponent() {
        return DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public AppRemoteConfig getAppRemoteConfig() {
        return appRemoteConfig;
    }
    
    public Features getFeatures() { return features;}
}
