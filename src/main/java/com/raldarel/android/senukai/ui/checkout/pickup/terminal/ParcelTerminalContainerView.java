/*
 * Contract of the parcel terminal host, whose only own command toggles progress.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.terminal;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface ParcelTerminalContainerView extends BaseMvpView {

    void showProgress(boolean show);
}
