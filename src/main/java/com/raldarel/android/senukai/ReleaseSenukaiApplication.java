package com.raldarel.android.senukai;

import com.appsflyer.AppsFlyerLib;
import com.raldarel.android.senukai.ui.SenukaiApplication;

import java.util.ArrayList;

import vg.Timber;

/**
 * Release application: at startup it adds the Crashlytics logging tree and then starts AppsFlyer
 * tracking.
 */
public class ReleaseSenukaiApplication extends SenukaiApplication {
    public ReleaseAppsFlyerConversionListener conversionListener;

    /**
     * Created on the first call and reused after that.
     */
    private ReleaseAppsFlyerConversionListener getConversionListener() {
        if (conversionListener == null)
            conversionListener = new ReleaseAppsFlyerConversionListener(getApplicationContext());
        return conversionListener;
    }

    private void setUpAF() {
        // init must run before startTracking, which then runs with the listener registered here.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", getConversionListener(), getApplicationContext());
        AppsFlyerLib.getInstance().startTracking(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Plant the Crashlytics tree into the logger's list of trees.
        CrashlyticsTree tree = new CrashlyticsTree();
        if (tree == Timber.c) {
            throw new IllegalArgumentException("Cannot plant Timber into itself.");
        }
        ArrayList trees = Timber.a;
        synchronized (trees) {
            trees.add(tree);
            // The array is rebuilt from the list inside the same lock, so it never misses an add
            // made by another thread.
            Timber.b = (Timber.Tree[]) trees.toArray(new Timber.Tree[trees.size()]);
        }
        // Runs last, after super.onCreate and once the tree is in place.
        setUpAF();
    }
}
