/*
 * Contract of the pickup checkout page. It shows the pickup point and the claimer, lists claimers,
 * and both reports and accepts the shipping method. It also toggles the Next action and opens
 * claimer creation, pickup point selection or parcel terminal selection. CheckoutFragmentState
 * adds the completeness check.
 */
package com.raldarel.android.senukai.ui.checkout.pickup;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethodIdentifier;
import com.raldarel.android.senukai.ui.checkout.CheckoutFragmentState;

import java.util.List;

public interface PickupDeliveryView extends BaseMvpView, CheckoutFragmentState {

    void setPickUpPoint(PickUpPoint pickUpPoint);

    void setClaimer(Address claimer, boolean animate);

    void setClaimers(List<Address> addresses);

    ShippingMethodIdentifier getShipmentMethod();

    void setShippingMethod(ShippingMethodIdentifier shippingMethod);

    void setAdvanceEnabled(boolean enabled);

    void openNewClaimerCreation();

    void openPickupPointSelection();

    void openParcelTerminalSelection();
}
