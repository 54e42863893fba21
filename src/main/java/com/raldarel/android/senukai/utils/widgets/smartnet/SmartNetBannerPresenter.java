/*
 * Decides whether the banner shows: only when the user is logged in and the remote config lists
 * the plastic card feature. The check runs when a view attaches and when the logged-out action is
 * dispatched. Every call to the view is guarded by isViewAttached, so updates and clicks while
 * detached do nothing.
 */
package com.raldarel.android.senukai.utils.widgets.smartnet;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

/**
 * Shows the loyalty card banner to a logged-in user while the loyalty card feature is on, and
 * hides it on log-out.
 */
public class SmartNetBannerPresenter extends BaseDispatchPresenter<SmartNetBannerView> {

    private final Prefs prefs;
    private final AppRemoteConfig remoteConfig;

    public SmartNetBannerPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher, Prefs prefs,
                                   AppRemoteConfig remoteConfig) {
        super(analyticsLogger, dispatcher);
        this.prefs = prefs;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void attachView(SmartNetBannerView view) {
        super.attachView(view);
        // Runs after super.attachView so that the attached check inside updateBanner passes.
        updateBanner();
    }

    @Override
    public void onDispatchAction(Action action) {
        // Every other action type is ignored, so the banner is next re-evaluated on attach.
        if ("action.notify.logged.out".equals(action.getType())) {
            updateBanner();
        }
    }

    public void onBannerClick() {
        if (isViewAttached()) {
            getView().openSmartNetCard();
        }
    }

    private void updateBanner() {
        if (isViewAttached()) {
            // A fresh Features reads the current remote config each time; a logged-in user without
            // the flag still gets false.
            getView().showBanner(prefs.isLoggedIn()
                    && Features.newInstance(remoteConfig).hasFeature("smart_net_plastic_card"));
        }
    }
}
