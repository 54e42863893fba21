/*
 * Turns a click on a permission rationale view into a call on the stored rationale callback: mode
 * 0 goes to the supply screen handler and any other value goes to the store screen handler.
 */
package com.raldarel.android.senukai.ui.products;

import android.view.View;

import com.raldarel.android.senukai.ui.stores.StoreActivity;
import com.raldarel.android.senukai.utils.PermissionHelper;

public final class RationaleClickListener implements View.OnClickListener {
    public final int mode;
    public final PermissionHelper.RationaleCallbackListener listener;

    public RationaleClickListener(PermissionHelper.RationaleCallbackListener rationaleCallbackListener, int mode) {
        this.mode = mode;
        this.listener = rationaleCallbackListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        // Both handlers receive the callback together with the clicked view, so each screen can
        // react to the specific button.
        PermissionHelper.RationaleCallbackListener listener = this.listener;
        switch (mode) {
            case 0:
                SupplyActivity.onRationaleAccepted(listener, view);
                return;
            default:
                StoreActivity.handleRationaleClick(listener, view);
                return;
        }
    }
}
