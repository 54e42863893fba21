/*
 * Release application class that, after the base setup in onCreate, plants a Crashlytics logging
 * tree in Timber and then starts AppsFlyer tracking, with a lazily built conversion listener
 * passed to AppsFlyer's init.
 */
package com.raldarel.android.senukai;

import com.appsflyer.AppsFlyerLib;
import com.raldarel.android.senukai.ui.SenukaiApplication;

import timber.log.Timber;

public class ReleaseSenukaiApplication extends SenukaiApplication {
    public ReleaseAppsFlyerConversionListener conversionListener;

    /**
     * Creates the listener on first call and returns that same instance on every later call.
     */
    private ReleaseAppsFlyerConversionListener getConversionListener() {
        if (conversionListener == null)
            conversionListener = new ReleaseAppsFlyerConversionListener(getApplicationContext());
        return conversionListener;
    }

    private void setUpAF() {
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", getConversionListener(), getApplicationContext());
        // Tracking starts only after init has registered the listener, so this order is kept.
        AppsFlyerLib.getInstance().startTracking(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Plant the Crashlytics tree into the logger's list of trees.
        CrashlyticsTree tree = new CrashlyticsTree();
        Timber.plant(tree);
        setUpAF();
    }
}
