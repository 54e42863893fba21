/*
 * Routes four callback interfaces to four different receivers through one stored object. Each
 * interface method casts the target to its own type, so a target that does not match the method
 * being invoked throws ClassCastException when called.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.ui.lists.ListAddAdapter;
import com.raldarel.android.senukai.ui.lists.ListAddDialog;
import com.raldarel.android.senukai.ui.lists.ListItemsContainerPresenter;
import com.raldarel.android.senukai.utils.ViewUtils;

// Single holder object adapted to several callback interfaces; each callback casts it to its own type.
public final class CallbackBridge implements PaymentMethodSelectionAdapter.ItemSelectionListener, ViewUtils.Func1, ListAddAdapter.Listener, fg.b {
    /**
     * The receiver that every callback uses, set once in the constructor.
     */
    public final Object target;

    public CallbackBridge(Object obj) {
        this.target = obj;
    }

    @Override
    public void onItemSelected(PaymentMethod r2) {
        ((PaymentMethodSelectionPresenter) this.target).select(r2);
    }

    @Override
    public boolean call() {
        return BillPaymentFragment.onViewReady((BillPaymentFragment) this.target);
    }

    @Override
    public void createList(String str) {
        ListAddDialog.handleCreateList((ListAddDialog) this.target, str);
    }

    @Override
    public void call(Object obj) {
        // The Object argument is cast to Throwable, so this callback only accepts error values.
        ListItemsContainerPresenter.handleError((ListItemsContainerPresenter) this.target, (Throwable) obj);
    }
}
