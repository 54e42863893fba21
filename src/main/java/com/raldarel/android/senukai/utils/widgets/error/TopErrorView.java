package com.raldarel.android.senukai.utils.widgets.error;

import com.raldarel.android.senukai.base.view.BaseMvpView;

/**
 * The error banner at the top of a screen.
 */
public interface TopErrorView extends BaseMvpView {
    void showError(String message);

    /**
     * Shows message again after a restore: state 1 slides it in, 2 shows it at once.
     */
    void restoreState(String message, int state);
}
