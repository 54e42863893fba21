/*
 * Contract of the web payment page: it loads a URL, sets a result code, closes, or passes a URL to
 * openMOQ.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface WebPayView extends BaseMvpView {

    void loadUrl(String url);

    void setResult(int resultCode);

    void close();

    void openMOQ(String url);
}
