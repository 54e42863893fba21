/*
 * Sends query changes out through the shared Dispatcher rather than to its own view. Any presenter
 * listening for that action type can react to them.
 */
package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

/**
 * Passes the typed city query to the city list, which filters on "action.search.input".
 */
public class CityQueryPresenter extends BaseDispatchPresenter<CityQueryView> {

    public CityQueryPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        super(analyticsLogger, dispatcher);
    }

    public void queryChange(CharSequence query) {
        // Every call is sent as it comes, including an empty query; nothing here filters or delays
        // repeats.
        dispatcher.send(Action.create("action.search.input", query));
    }
}
