/*
 * Bundles many small one- and two-argument functions in one class, selected by the id given at
 * construction. Each of the four entry points switches on that id and casts its arguments to the
 * types of the chosen handler. An instance therefore behaves as intended only through the method
 * whose cases list its id. Ids a method does not list fall to that method's default branch instead
 * of failing.
 */
package com.raldarel.android.senukai.ui.address;

import android.util.Pair;

import com.raldarel.android.senukai.data.models.presentation.CartPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.ListItemsPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.ListsPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.OrderDetailsPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.OrdersPresentationModel;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.cart.Cart;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.retail.RetailProduct;
import com.raldarel.android.senukai.data.models.response.scanner.ScannerResponse;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.ui.checkout.payment.BillPaymentPresenter;
import com.raldarel.android.senukai.ui.checkout.pickup.PickupDeliveryPresenter;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionPresenter;
import com.raldarel.android.senukai.ui.products.ProductPresenter;
import com.raldarel.android.senukai.ui.scanner.ScannerResultPresenter;
import com.raldarel.android.senukai.ui.search.SearchActivity;
import com.raldarel.android.senukai.ui.stores.StoreMapPresenter;
import com.raldarel.android.senukai.utils.analytics.AppsFlyerTracker;

import java.util.List;

public final class MultiActionFunction implements fg.b, fg.g_2, fg.h_2, b0.a_2 {
    /**
     * Fixed after construction, and the same value selects the branch in every method. For
     * example, 19 means checkoutItemProductId in apply, StoreMapPresenter.onLoadError in
     * call(Object), and emptyWishListOnError in call_2.
     */
    public final int id;

    public MultiActionFunction(int i) {
        this.id = i;
    }

    @Override
    public final void call(Object obj) {
        // Every branch expects a Throwable. Ids 4, 8 and 12 share one handler, and any unlisted
        // id, such as 1 or 19, goes to StoreMapPresenter.onLoadError.
        switch (this.id) {
            case 0:
                CityFieldLayout.logError((Throwable) obj);
                return;
            case 3:
                PickupDeliveryPresenter.logLoadError((Throwable) obj);
                return;
            case 4:
                vg.a_2.a((Throwable) obj);
                return;
            case 8:
                vg.a_2.a((Throwable) obj);
                return;
            case 12:
                vg.a_2.a((Throwable) obj);
                return;
            case 15:
                ScannerResultPresenter.logUpdateWishListsError((Throwable) obj);
                return;
            case 16:
                ScannerResultPresenter.logLoadWishListsError((Throwable) obj);
                return;
            case 17:
                SearchActivity.logSubmitError((Throwable) obj);
                return;
            default:
                StoreMapPresenter.onLoadError((Throwable) obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // The cast runs before the switch, so a non-CartItem argument throws ClassCastException
        // whatever the id.
        CartItem cartItem = (CartItem) obj;
        switch (this.id) {
            case 19:
                return AppsFlyerTracker.checkoutItemProductId(cartItem);
            case 20:
                return AppsFlyerTracker.checkoutItemPrice(cartItem);
            case 21:
                return cartItem.getQuantity();
            case 22:
                return AppsFlyerTracker.purchaseItemProductId(cartItem);
            // Reached by every id outside 19 to 22, including the ids used by the other methods.
            default:
                return AppsFlyerTracker.purchaseItemPrice(cartItem);
        }
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        // Only id 13 casts the first argument to ScannerResponse; every other id casts it to
        // Product. The second argument is always cast to RetailProduct. With id 13, a
        // ScannerResponse s and a RetailProduct r give Pair(s, r).
        return Pair.create(this.id != 13 ? (Product) obj : (ScannerResponse) obj, (RetailProduct) obj2);
    }

    @Override
    public final Object call_2(Object obj) {
        // Ids 1, 2, 5, 6, 7, 9 and 10 return their handler's result for the cast input. All other
        // ids, such as 0 or 3, treat the argument as a Throwable and return
        // ProductPresenter.emptyWishListOnError.
        switch (this.id) {
            case 1:
                return CartPresentationModel.from((Cart) obj);
            case 2:
                return BillPaymentPresenter.isPersonalAddress((Address) obj);
            case 5:
                return ParcelTerminalSelectionPresenter.asIterable((List) obj);
            case 6:
                return ListItemsPresentationModel.of((WishList) obj);
            case 7:
                return ListsPresentationModel.create((List) obj);
            case 9:
                return OrderDetailsPresentationModel.create((Order) obj);
            case 10:
                return OrdersPresentationModel.create((List) obj);
            default:
                return ProductPresenter.emptyWishListOnError((Throwable) obj);
        }
    }
}
