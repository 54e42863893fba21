/*
 * Only constructs the presenter. The logger and Dispatcher go to BaseDispatchPresenter, and the
 * FirebaseTracker is kept in a public final field. Nothing here calls the view.
 */
package com.raldarel.android.senukai.ui.ar;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

/**
 * Presenter of the AR promo strip.
 */
public class ARPromoPresenter extends BaseDispatchPresenter<ARPromoView> {

    public final FirebaseTracker firebaseTracker;

    public ARPromoPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
                            FirebaseTracker firebaseTracker) {
        super(analyticsLogger, dispatcher);
        this.firebaseTracker = firebaseTracker;
    }
}
