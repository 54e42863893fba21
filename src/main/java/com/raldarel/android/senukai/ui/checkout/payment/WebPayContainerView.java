/*
 * Contract of the web payment host, whose only own command shows or hides progress.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface WebPayContainerView extends BaseMvpView {

    void toggleProgress(boolean show);
}
