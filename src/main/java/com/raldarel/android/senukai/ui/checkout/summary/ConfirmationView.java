/*
 * Contract of the checkout confirmation screen, which can show and dismiss a rating dialog.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface ConfirmationView extends BaseMvpView {

    void showRatingDialog();

    void dismissRatingDialog();
}
