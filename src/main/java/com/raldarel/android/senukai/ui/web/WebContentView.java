/*
 * Calls the presenter makes to show a URL or HTML, or to open a URL in an outside browser.
 */
package com.raldarel.android.senukai.ui.web;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface WebContentView extends BaseMvpView {

    void loadUrl(String url);

    void loadHtml(String html);

    void loadUrlExternalBrowser(String url);
}
