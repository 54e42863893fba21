/*
 * Decides which child the profile container shows: the profile actions when Prefs reports a login,
 * otherwise the login screen. It decides again on attach, when the fragment resumes, and after a
 * success or logged-out action. After those actions it also asks for consent if the user is logged
 * in and Prefs marks consent as required or desirable.
 */
package com.raldarel.android.senukai.ui.lobby;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class LobbyProfileContainerPresenter extends BaseDispatchPresenter<LobbyProfileContainerView> {

    public final Prefs prefs;

    public LobbyProfileContainerPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher, Prefs prefs) {
        super(analyticsLogger, dispatcher);
        this.prefs = prefs;
    }

    private void checkConsent() {
         // Logged-out users never see consent, so after a logout action only the view swap
         // happens.
         if (isViewAttached() && prefs.isLoggedIn()) {
             if (prefs.isConsentRequired() || prefs.isConsentDesirable()) {
                 getView().showConsent();
             }
         }
    }

    @Override
    public void onDispatchAction(Action action) {
        super.onDispatchAction(action);
        switch (action.getType()) {
            case "action.notify.success":
            case "action.notify.logged.out":
                refreshDisplayedView();
                checkConsent();
                break;
        }
    }

    public void refreshDisplayedView() {
        // Has no effect while detached, and the choice is read fresh from Prefs each time.
        if (isViewAttached()) {
            if (prefs.isLoggedIn()) {
                getView().showProfileActions();
            } else {
                getView().showLogin();
            }
        }
    }

    @Override
    public void attachView(LobbyProfileContainerView view) {
        super.attachView(view);
        refreshDisplayedView();
    }
}
