/*
 * Listens on the dispatcher for web progress actions and turns their boolean payload into showing
 * or hiding the container's progress bar.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class WebPayContainerPresenter extends BaseDispatchPresenter<WebPayContainerView> {

    public WebPayContainerPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        super(analyticsLogger, dispatcher);
    }

    @Override
    public void onDispatchAction(Action action) {
        // The superclass handles every action first. Only the progress type is acted on here, and
        // other types pass through unchanged.
        super.onDispatchAction(action);
        switch (action.getType()) {
            case "action.web.progress":
                if (isViewAttached()) {
                    // The attached check sits here because applyProgress calls getView without
                    // checking.
                    TypeUtils.doIfBoolean(action.getObject(), this::applyProgress);
                }
                break;
        }
    }

    private void applyProgress(Boolean show) {
        getView().toggleProgress(show);
    }

}
