/*
 * Wraps a no-argument presenter call as an action object: mode 0 calls the product presenter
 * handler and any other mode calls the SmartNet presenter handler.
 */
package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.ui.smartnet.SmartNetPresenter;

import fg.a_2;

// Runs the presenter callback chosen by mode.
public final class PresenterAction implements a_2 {
    public final int mode;
    public final BasePresenter presenter;

    public PresenterAction(BasePresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override // fg.a_2
    public final void call() {
        int mode = this.mode;
        // The presenter is stored as BasePresenter and narrowed only at call time, so a mismatched
        // mode fails with ClassCastException when the action runs.
        BasePresenter presenter = this.presenter;
        switch (mode) {
            case 0:
                ProductPresenter.onProductAction((ProductPresenter) presenter);
                return;
            default:
                SmartNetPresenter.onSmartNetAction((SmartNetPresenter) presenter);
                return;
        }
    }
}
