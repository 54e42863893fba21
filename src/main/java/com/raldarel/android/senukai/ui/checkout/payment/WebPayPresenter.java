/*
 * Interprets the URLs the payment page navigates to. Order URLs with a success, error or cancel
 * flag set a result and close the screen. URLs on the external payment host go to openMOQ and then
 * close the screen. The presenter also forwards load requests to the view and broadcasts progress
 * through the dispatcher.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class WebPayPresenter extends BaseDispatchPresenter<WebPayView> {

    public WebPayPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        super(analyticsLogger, dispatcher);
    }

    public void load(String url) {
        if (isViewAttached()) {
            getView().loadUrl(url);
        }
    }

    public void toggleProgress(boolean show) {
        // Sent even when no view is attached, because the action is picked up by the container
        // presenter, not by this view.
        dispatcher.send(Action.create("action.web.progress", show));
    }

    public void parseResponse(String url) {
        if (isViewAttached()) {
            // Order URLs with none of the three flags leave the screen open. Success is checked
            // first, so a URL carrying both success=1 and error=1 ends with 152.
            if (url.contains("/orders/")) {
                // 152 marks a successful payment, 153 an error or cancellation
                if (url.contains("success=1")) {
                    getView().setResult(152);
                    getView().close();
                } else if (url.contains("error=1")) {
                    getView().setResult(153);
                    getView().close();
                } else if (url.contains("cancel=1")) {
                    getView().setResult(153);
                    getView().close();
                }
            } else if (isMOQ(url)) {
                handleMOQ(url);
            }
        }
    }

    private boolean isMOQ(String url) {
        return url.contains("https://pay.moq.lt");
    }

    private void handleMOQ(String url) {
        // Closes right after handing the URL off, so the web screen does not stay behind the
        // opened app.
        if (isViewAttached()) {
            getView().openMOQ(url);
            getView().close();
        }
    }
}
