/*
 * Presenter for the city select view: it hands the analytics logger to BasePresenter, keeps the
 * MobileAPI in a public field and adds no behaviour of its own.
 */
package com.raldarel.android.senukai.ui.checkout.city;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

public class CitySelectPresenter extends BasePresenter<CitySelectView> {

    public final MobileAPI mobileAPI;

    public CitySelectPresenter(AnalyticsLogger analyticsLogger, MobileAPI mobileAPI) {
        super(analyticsLogger);
        this.mobileAPI = mobileAPI;
    }
}
