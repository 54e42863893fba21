/*
 * Adapts CourierDeliveryFragment to two callback interfaces. A picked address from
 * AddressSelectionAdapter goes to the fragment's select hook. ViewUtils.Func1's call goes to its
 * global-layout hook, and the boolean that hook returns is passed back unchanged.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.ui.address.AddressSelectionAdapter;
import com.raldarel.android.senukai.utils.ViewUtils;

public final class CourierDeliverySelectionListener implements AddressSelectionAdapter.OnItemSelectListener, ViewUtils.Func1 {
    public final CourierDeliveryFragment fragment;

    public CourierDeliverySelectionListener(CourierDeliveryFragment courierDeliveryFragment) {
        this.fragment = courierDeliveryFragment;
    }

    @Override
    public final void onItemSelected(Address address) {
        // The address is forwarded exactly as received, including null.
        CourierDeliveryFragment.invokeSelectAddress(this.fragment, address);
    }

    @Override
    public final boolean call() {
        return CourierDeliveryFragment.invokeGlobalLayoutChanged(this.fragment);
    }
}
