/*
 * Drives the onboarding container. A back press steps one page back or closes, and dispatched skip
 * and forward actions move or finish the flow. Skipping, or going forward from the last page,
 * first clears the onboarding-required flag in Prefs. It then asks the view to finish with an
 * animation centred on the Point the action carries.
 */
package com.raldarel.android.senukai.ui.onboarding;

import android.graphics.Point;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class OnboardingContainerPresenter extends BaseDispatchPresenter<OnboardingContainerView> {

    public final Prefs prefs;

    public OnboardingContainerPresenter(AnalyticsLogger logger, Dispatcher dispatcher, Prefs prefs) {
        super(logger, dispatcher);
        this.prefs = prefs;
    }

    public void onBackPress() {
        if (isViewAttached()) {
            int currentPosition = getView().getPosition();
            // On the first page, back closes the onboarding and does not move.
            if (currentPosition > 0) {
                getView().moveTo(currentPosition - 1);
            } else {
                getView().close();
            }
        }
    }

    @Override public void onDispatchAction(Action action) {
        super.onDispatchAction(action);
        // The base class sees every action, but with no view attached nothing more happens.
        if (!isViewAttached()) return;

        switch (action.getType()) {
            case "action.onboarding.skip":
                prefs.setOnboardingRequired(false);
                getView().finishAnimated((Point) action.getData());
                break;
            case "action.onboarding.forward":
                if (isLastStep()) {
                    prefs.setOnboardingRequired(false);
                    getView().finishAnimated((Point) action.getData());
                } else {
                    getView().moveToNext();
                }
                break;
        }
    }

    private boolean isLastStep() {
        if (!isViewAttached()) return false;

        int position = getView().getPosition();
        // With 4 screens, positions 3 and above count as the last step; with no view attached the
        // result is false.
        return position >= getView().getScreenCount() - 1;
    }
}
