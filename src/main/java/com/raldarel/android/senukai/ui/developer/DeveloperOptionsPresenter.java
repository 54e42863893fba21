/*
 * Saves a server address taken from the developer options view into Prefs, appending a trailing
 * slash when needed, then asks the view to restart.
 */
package com.raldarel.android.senukai.ui.developer;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.TextUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

public class DeveloperOptionsPresenter extends BasePresenter<DeveloperOptionsView> {
    public final Prefs prefs;

    public DeveloperOptionsPresenter(AnalyticsLogger analyticsLogger, Prefs prefs) {
        super(analyticsLogger);
        this.prefs = prefs;
    }

    @Override
    public void onViewLoaded() {
        super.onViewLoaded();
        if (isViewAttached()) {
            // Fills the field only when it is empty, so text already present in the view is not
            // overwritten by the stored value.
            if (TextUtils.isEmpty(getView().getServerUrl())) {
                getView().setServerUrl(prefs.getServerUrl());
            }
        }
    }

    public void update() {
        if (isViewAttached()) {
            String url = fixUrl(getView().getServerUrl());
            prefs.setServerUrl(url);
            getView().restart();
        }
    }

    private String fixUrl(String url) {
        // For example, abc becomes abc/ and abc/ stays as it is, while null or empty input is
        // returned unchanged.
        if (url == null || url.length() <= 0) {
            return url;
        }
        return url.endsWith("/") ? url : url + "/";
    }
}
