/*
 * Routes a view click to one of two static hooks on CourierDeliveryFragment, chosen by the id
 * fixed at construction, so one listener class can serve more than one button.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import android.view.View;

public final class CourierDeliveryClickListener implements View.OnClickListener {
    public final int id;
    public final CourierDeliveryFragment fragment;

    public CourierDeliveryClickListener(CourierDeliveryFragment courierDeliveryFragment, int i) {
        this.id = i;
        this.fragment = courierDeliveryFragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.id) {
            case 0:
                CourierDeliveryFragment.invokeAddAddressClicked(this.fragment, view);
                return;
            // Every id other than 0, not only 1, takes the advance path.
            default:
                CourierDeliveryFragment.invokeAdvanceClicked(this.fragment, view);
                return;
        }
    }
}
