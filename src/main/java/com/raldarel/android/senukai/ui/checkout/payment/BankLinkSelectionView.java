/*
 * Contract of the bank link picker: it is given the payment methods and the id to mark as
 * selected, and it can return a chosen method or close.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;

import java.util.List;

public interface BankLinkSelectionView extends BaseMvpView {

    void setBankLinks(List<PaymentMethod> paymentMethods, long selectedId);

    void setResult(PaymentMethod paymentMethod);

    void close();
}
