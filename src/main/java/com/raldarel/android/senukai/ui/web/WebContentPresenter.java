package com.raldarel.android.senukai.ui.web;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

/**
 * Hands web content to the view: a URL for the WebView or for an external browser, or an HTML
 * string. Calls that arrive while no view is attached are dropped.
 */
public class WebContentPresenter extends BasePresenter<WebContentView> {

    public WebContentPresenter(AnalyticsLogger analyticsLogger) {
        super(analyticsLogger);
    }

    public void loadUrl(String url) {
        if (isViewAttached()) {
            getView().loadUrl(url);
        }
    }

    public void loadHtml(String html) {
        if (isViewAttached()) {
            getView().loadHtml(html);
        }
    }

    public void loadUrlExternalBrowser(String url) {
        if (isViewAttached()) {
            getView().loadUrlExternalBrowser(url);
        }
    }
}
