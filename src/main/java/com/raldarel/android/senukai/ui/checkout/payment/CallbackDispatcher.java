/*
 * Lets one class stand in for callbacks from many screens. A numeric code chosen at construction
 * picks, inside call() and call(Object), which type the stored target is cast to and which handler
 * runs. loadMore, c and apply ignore the code and always assume one fixed target type. A code and
 * target that do not match fail with ClassCastException when called, not at construction.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.products.ProductList;
import com.raldarel.android.senukai.ui.checkout.pickup.PickupDeliveryFragment;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionActivityPresenter;
import com.raldarel.android.senukai.ui.language.SelectLanguagePresenter;
import com.raldarel.android.senukai.ui.products.ProductAdapter;
import com.raldarel.android.senukai.ui.products.ProductsFragment;
import com.raldarel.android.senukai.ui.promotion.PromotionPresenter;
import com.raldarel.android.senukai.ui.smartnet.SmartNetPresenter;
import com.raldarel.android.senukai.ui.stores.StoreDetailsFragment;
import com.raldarel.android.senukai.utils.PermissionHelper;
import com.raldarel.android.senukai.utils.ViewUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.DispatcherDelegate;
import com.raldarel.android.senukai.utils.stream.functions.Func1;
import com.raldarel.android.senukai.utils.stream.functions.Func2;

import g.g_2;

import java.util.List;

// Callback for many unrelated screens; the type passed in picks which handler gets the call.
public final class CallbackDispatcher implements fg.b, ViewUtils.Func1, Func1, ProductAdapter.EndlessLoadListener, g_2.g_3, Func2 {
    /**
     * Read by both switch statements: 2 selects the pickup layout handler in call(), while 0, 1,
     * 3, 4, 7, 8 and 11 select handlers in call(Object).
     */
    public final int callback;
    public final Object target;

    public CallbackDispatcher(int i, Object obj) {
        this.callback = i;
        this.target = obj;
    }

    @Override
    public final boolean call() {
        switch (this.callback) {
            case 2:
                return ((PickupDeliveryFragment) this.target).adjustPositionOnLayout();
            // Every code other than 2, including 0, lands here, so the target must then be a
            // StoreDetailsFragment.
            default:
                return ((StoreDetailsFragment) this.target).onGlobalLayout();
        }
    }

    @Override
    public final boolean loadMore() {
        return ((ProductsFragment) this.target).loadMoreNextPage();
    }

    @Override
    public final void call(Object obj) {
        switch (this.callback) {
            case 0:
                ((BillPaymentPresenter) this.target).showReceivers((List) obj);
                return;
            case 1:
                ((PaymentInfoFormFragment) this.target).onBillingAddressLoaded((Address) obj);
                return;
            case 3:
                ((ParcelTerminalSelectionActivityPresenter) this.target).onInputError((Throwable) obj);
                return;
            case 4:
                ((SelectLanguagePresenter) this.target).onLanguagesLoaded((List) obj);
                return;
            case 7:
                ((PromotionPresenter) this.target).onMoreProductsLoaded((ProductList) obj);
                return;
            case 8:
                ((SmartNetPresenter) this.target).onErrorLoadingSmartNetCard((Throwable) obj);
                return;
            case 11:
                AnalyticsLogger.logEvent((n3.f_2) this.target, (o3.a_2) obj);
                return;
            // Any code not listed above, for example 2, 5 or 9, treats the target as a dispatcher
            // delegation and the argument as an Action.
            default:
                DispatcherDelegate.deliverAction((DispatcherDelegate.DispatcherDelegation) this.target, (Action) obj);
                return;
        }
    }

    @Override
    public final void c(g_2 dialog, g.b action) {
        PermissionHelper.onStorageRationaleDenied((PermissionHelper.SinglePermissionRequestListener) this.target, dialog, action);
    }

    @Override
    public final Object apply(Object obj) {
        // The argument is cast to Integer, so callers must pass a boxed position.
        return ((ProductAdapter) this.target).productInPosition((Integer) obj);
    }
}
