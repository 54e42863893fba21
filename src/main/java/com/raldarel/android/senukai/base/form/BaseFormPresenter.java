/*
 * Presenter for BaseFormView screens. It adds no behaviour of its own and passes the analytics
 * logger and dispatcher to BaseDispatchPresenter.
 */
package com.raldarel.android.senukai.base.form;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class BaseFormPresenter extends BaseDispatchPresenter<BaseFormView> {
    public BaseFormPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        super(analyticsLogger, dispatcher);
    }
}
