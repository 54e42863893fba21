/*
 * Turns a selection into dispatcher actions. Every call sends action.checkout.update.page, and a
 * call with advance set also sends action.checkout.advance afterward, so listeners see the page
 * update before the advance. BaseSelectionFragment passes advance true for user taps and false for
 * programmatic selection.
 */
package com.raldarel.android.senukai.base.selection;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class BaseSelectionPresenter<V extends BaseSelectionView<T>, T> extends BaseDispatchPresenter<V> {
    public BaseSelectionPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        super(analyticsLogger, dispatcher);
    }

    public void select(T selectedItem, boolean advance) {
        dispatcher.send(Action.create("action.checkout.update.page"));

        if (advance) {
            dispatcher.send(Action.create("action.checkout.advance"));
        }
    }
}
