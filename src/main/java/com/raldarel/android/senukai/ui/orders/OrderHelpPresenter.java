/*
 * Toggles the help panel by inverting the view's current isOpen state; with no view attached,
 * toggle does nothing.
 */
package com.raldarel.android.senukai.ui.orders;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

public class OrderHelpPresenter extends BasePresenter<OrderHelpView> {
    public void toggle() {
        if (isViewAttached()) {
            getView().toggle(!getView().isOpen());
        }
    }

    public OrderHelpPresenter(AnalyticsLogger analyticsLogger) {
        super(analyticsLogger);
    }
}
