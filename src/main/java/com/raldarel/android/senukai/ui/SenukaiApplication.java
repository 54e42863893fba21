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

import com.google.firebase.crashlytics.internal.common.p_2;
import com.google.firebase.crashlytics.internal.common.t_2;
import com.google.firebase.crashlytics.internal.common.x_2;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.ApplicationModule;
import com.raldarel.android.senukai.dagger.DaggerApplicationComponent;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.urbanairship.UAirship;
import com.urbanairship.push.b;

import ff.c_2;

import java.io.File;
import java.util.ArrayList;

import o1.l_2;

import x7.f_2;

import yb.m_2;
import yb.s_2;

/**
 * Builds the dependency graph, installs the image loader and records lifecycle and memory events
 * as Crashlytics breadcrumbs.
 */
public class SenukaiApplication extends Application {

    public ApplicationComponent component;

    Prefs prefs;

    FirebaseTracker firebaseTracker;

    AppRemoteConfig remoteConfig;

    AnalyticsLogger analyticsLogger;

    Features features;

    AppRemoteConfig appRemoteConfig;

    public final Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            // Only the CREATED event carries the intent action and extras.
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
     * Unlike getActivityName, this expects a non-null activity.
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

    private String extrasToString(@Nullable Bundle bundle) {
        ArrayList<String> extras = new ArrayList<>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value != null) {
                    // Each extra becomes "key: value (class)". Extras with null values are
                    // skipped.
                    extras.add(String.format("%s: %s (%s)", key, value.toString(), value.getClass().getName()));
                }
            }
        }

        String result = Joiner.on(", ").join(extras);

        // Returns null rather than "{  }" when there are no extras.
        return !TextUtils.isEmpty(result) ? "{ " + result + " }" : null;
    }

    private void dropBreadCrumb(String name, String status, String... data) {
        f_2 crashlytics = f_2.a();
        String message = Joiner.on("|").join(name, status, data);
        // Log the breadcrumb with a timestamp relative to the Crashlytics core's start time
        x_2 core = crashlytics.a;
        // An offset, not wall-clock time: 1,000,500 now minus 1,000,000 start gives 500.
        long timestamp = System.currentTimeMillis() - core.c;
        t_2 controller = core.f;
        controller.e.a(new p_2(controller, timestamp, message));
    }

    private void initAirship() {
        b pushManager = UAirship.f().f;
        // Store user notifications as enabled
        pushManager.k.g("com.urbanairship.push.USER_NOTIFICATIONS_ENABLED").b(String.valueOf(true));
        pushManager.u.r();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run in attachBaseContext, before onCreate touches classes from secondary dex files.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The component is built and injected before prefs and analyticsLogger are read below;
        // reordering would hit null fields.
        component = createApplicationComponent();
        component.inject(this);
        // Allowed once per process, because setPicasso throws if the singleton is already set.
        setPicasso();

        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        registerComponentCallbacks(componentCallbacks);

        analyticsLogger.logUserId(prefs.getUserToken());
        l_2.a_2.b(this, null);
        initAirship();
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated environments, so these unregister calls do
        // not run on devices.
        unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
        unregisterComponentCallbacks(componentCallbacks);
        super.onTerminate();
    }

    public void setPicasso() {
        ff.x_2.a_2 okBuilder = new ff.x_2.a_2();
        File cacheDir = new File(getCacheDir(), "picasso-cache");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        // Set cache max size to 50MB.
        try {
            // 50 * 1024 * 1024 = 52,428,800 bytes. If creation fails, the error is printed and the
            // client is built with no disk cache.
            okBuilder.k =  new c_2(cacheDir, 50 * 1024 * 1024);
        } catch (Exception e) {
            e.printStackTrace();
        }
        yb.t_2.b builder = new yb.t_2.b(this);
        s_2 okHttpDownloader = new s_2(new ff.x_2(okBuilder));
        // Each builder field may be set only once. On this fresh builder both are still null.
        if (builder.b != null) {
            throw new IllegalStateException("Downloader already set.");
        }
        builder.b = okHttpDownloader;
        // 10 * 1024 * 1024 = 10,485,760 bytes of memory cache.
        m_2 defaultMemoryCache = new m_2(10 * 1024 * 1024);
        if (builder.d != null) {
            throw new IllegalStateException("Memory cache already set.");
        }
        builder.d = defaultMemoryCache;
        yb.t_2 picasso = builder.a();
        // Locks the class so only one instance is installed. A second call throws instead of
        // replacing it.
        synchronized (yb.t_2.class) {
            if (yb.t_2.n != null) {
                throw new IllegalStateException("Singleton instance already exists.");
            }
            yb.t_2.n = picasso;
        }
    }

    public ApplicationComponent component() {
        return component;
    }

    /**
     * Replaces the component without re-injecting, so injected fields keep the values from
     * onCreate.
     */
    public void setApplicationComponent(ApplicationComponent applicationComponent) {
        component = applicationComponent;
    }

    public ApplicationComponent createApplicationComponent() {
        return DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    /**
     * Returns appRemoteConfig, which is injected separately from remoteConfig.
     */
    public AppRemoteConfig getAppRemoteConfig() {
        return appRemoteConfig;
    }
    
    public Features getFeatures() { return features;}
}
