/*
 * The tap reaches the view's openCitySelection only while a view is attached.
 */
package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

/**
 * Opens the city selection screen when the city field is tapped.
 */
public class CityFieldPresenter extends BaseDispatchPresenter<CityFieldView> {

    public CityFieldPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        super(analyticsLogger, dispatcher);
    }

    public void onClick() {
        // A click that arrives with no view attached is dropped silently.
        if (isViewAttached()) {
            getView().openCitySelection();
        }
    }
}
