/*
 * Adapts static helpers of ParcelTerminalSelectionPresenter to callback interfaces. call_2 always
 * casts its argument to MobileAPI and returns what loadCheckout gives for it. call dispatches on
 * kind, handing a List to refreshResult when kind is 1.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.terminal;

import com.raldarel.android.senukai.services.MobileAPI;

import fg.g_2;

import java.util.List;

public final class PresenterCallback implements g_2, fg.b {

    public final int kind;
    public final ParcelTerminalSelectionPresenter presenter;

    public PresenterCallback(ParcelTerminalSelectionPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object call_2(Object mobileAPI) {
        return ParcelTerminalSelectionPresenter.loadCheckout(presenter, (MobileAPI) mobileAPI);
    }

    @Override
    public final void call(Object data) {
        switch (kind) {
            case 1:
                ParcelTerminalSelectionPresenter.refreshResult(presenter, (List) data);
                break;
            // Every kind other than 1 lands here, so the data must then be a String or the cast
            // fails.
            default:
                ParcelTerminalSelectionPresenter.normalizeQuery(presenter, (String) data);
                break;
        }
    }
}
