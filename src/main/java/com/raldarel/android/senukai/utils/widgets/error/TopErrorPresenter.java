package com.raldarel.android.senukai.utils.widgets.error;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

/**
 * Presenter of the error banner; the banner shows what its screen hands it.
 */
public class TopErrorPresenter extends BasePresenter<TopErrorView> {

    public TopErrorPresenter(AnalyticsLogger analyticsLogger) {
        super(analyticsLogger);
    }
}
