/*
 * Contract of the bill payment checkout page. It shows the payment method and the bill receiver,
 * lists receivers, toggles the Next action, scrolls and reports whether it is at the bottom, and
 * opens receiver creation or method selection. Through CheckoutFragmentState it also reports
 * whether checkout may continue.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.ui.checkout.CheckoutFragmentState;

import java.util.List;

public interface BillPaymentView extends BaseMvpView, CheckoutFragmentState {

    void refresh();

    void setPaymentMethod(PaymentMethod method);

    void setBillReceiver(Address address, boolean scrollBottom);

    void setBillReceivers(List<Address> addresses);

    void setAdvanceEnabled(boolean enable);

    boolean isAtBottom();

    void scrollToBottom();

    void openNewBillReceiverCreation();

    void openPaymentMethodSelection();
}
