/*
 * Contract of the consent screen: it can show a consent error message or finish.
 */
package com.raldarel.android.senukai.ui.consent;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface ConsentView extends BaseMvpView {

    void showConsentError(String message);

    void finish();
}
