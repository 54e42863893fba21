package com.raldarel.android.senukai.ui.onboarding;

import android.graphics.Point;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

/**
 * Sends the bottom bar's taps to OnboardingContainerPresenter through the activity dispatcher. The
 * tapped button's centre travels as the action's data and becomes the origin of the reveal.
 */
public class OnboardingBottomBarPresenter extends BaseDispatchPresenter<OnboardingBottomBarView> {

    public OnboardingBottomBarPresenter(AnalyticsLogger logger, Dispatcher dispatcher) {
        super(logger, dispatcher);
    }

    public void next(Point point) {
        dispatcher.send(Action.create("action.onboarding.forward", point));
    }

    public void skip(Point point) {
        dispatcher.send(Action.create("action.onboarding.skip", point));
    }
}
