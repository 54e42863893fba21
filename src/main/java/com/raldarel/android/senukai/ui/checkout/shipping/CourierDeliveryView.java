/*
 * Contract of the courier delivery checkout page. Addresses, a comment, delivery times and
 * optional services are set on it, single services can be refreshed, and the comment can be read
 * back. The page also toggles the Next action, scrolls, reports whether it is at the bottom and
 * opens address creation. CheckoutFragmentState adds the check on whether checkout may continue.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.data.models.response.checkout.OptionalService;
import com.raldarel.android.senukai.ui.checkout.CheckoutFragmentState;

import java.util.List;

public interface CourierDeliveryView extends BaseMvpView, CheckoutFragmentState {

    void setAddresses(List<Address> addresses);

    void setAddress(Address address, boolean keepEmpty);

    void setComment(String comment);

    String getComment();

    void setDeliveryTimes(List<DeliveryTime> deliveryTimes);

    void setDeliveryTime(DeliveryTime deliveryTime);

    void updateDeliveryTimes();

    void setServices(List<OptionalService> services);

    void updateService(OptionalService service);

    void setAdvanceEnabled(boolean enabled);

    boolean isAtBottom();

    void scrollToBottom();

    void openNewAddressCreation();
}
