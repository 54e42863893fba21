/*
 * Uses the same id-switch pattern as CartFunctionMapper. call consumes a value, mostly a Throwable
 * to log. call_2 maps one value to another. test checks that a CartItem is non-null. Each branch
 * casts obj to its own type, so the id chooses both the behaviour and the argument type that is
 * allowed.
 */
package com.raldarel.android.senukai.ui.cart;

import com.raldarel.android.senukai.data.models.presentation.ProductsPresentationModel;
import com.raldarel.android.senukai.data.models.response.CollectionResponse;
import com.raldarel.android.senukai.data.models.response.advert.PromotionFilter;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.products.ProductList;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListResponse;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.ui.categories.CategoriesPresenter;
import com.raldarel.android.senukai.ui.checkout.payment.BillPaymentPresenter;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentInfoFormFragment;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionAdapter;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierDeliveryPresenter;
import com.raldarel.android.senukai.ui.lists.ListItemsPresenter;
import com.raldarel.android.senukai.ui.promotion.PromotionPresenter;
import com.raldarel.android.senukai.ui.scanner.BarcodeTracker;
import com.raldarel.android.senukai.ui.scanner.ScannerResultPresenter;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.stream.ListStream;
import com.raldarel.android.senukai.utils.stream.functions.Func1;
import com.raldarel.android.senukai.utils.widgets.SelectorLayout;

import fg.Action1;
import fg.g_2;

import java.util.List;

public final class CartPredicateMapper implements Action1, g_2, Func1, b0.b {

    /**
     * Chosen once in the constructor; it routes call and call_2 but not test.
     */
    public final int id;

    public CartPredicateMapper(int i) {
        this.id = i;
    }

    @Override
    public final void call(Object obj) {

        switch (this.id) {
            case 0:
                CartFragmentPresenter.logWishListEditError((Throwable) obj);
                return;
            case 1:
                CategoriesPresenter.logCategoriesError((Throwable) obj);
                return;
            case 3:
                BillPaymentPresenter.logLoadError((Throwable) obj);
                return;
            case 4:
                PaymentInfoFormFragment.logError((Throwable) obj);
                return;
            case 7:
                vg.a_2.a((Throwable) obj);
                return;
            case 8:
                CourierDeliveryPresenter.handleLoadError((Throwable) obj);
                return;
            case 9:
                ListItemsPresenter.logRemoveError((Throwable) obj);
                return;
            case 10:
                ListItemsPresenter.logMoveToCartError((Throwable) obj);
                return;
            case 11:
                vg.a_2.a((Throwable) obj);
                return;
            case 13:
                vg.a_2.a((Throwable) obj);
                return;
            case 15:
                PromotionPresenter.logLoadError((Throwable) obj);
                return;
            case 18:
                // The only branch of call that takes a success value (a VariantWishListResponse)
                // instead of a Throwable.
                ScannerResultPresenter.onWishListsUpdated((VariantWishListResponse) obj);
                return;
            // The default casts to Throwable, so an unlisted id used with call must receive a
            // failure.
            default:
                vg.a_2.a((Throwable) obj);
                return;
        }
    }

    @Override
    public final Object call_2(Object obj) {

        switch (this.id) {
            case 2:
                return ((CollectionResponse) obj).getItems();

            case 5:
                return ParcelTerminalSelectionAdapter.buildLineItems((List) obj);
            case 6:
                return ((Checkout) obj).getPickUpPoints();
            case 12:
                return ((MobileAPI) obj).getSettings();
            case 14:
                return ProductsPresentationModel.from((ProductList) obj);
            case 16:
                return ((PromotionFilter) obj).isActive();
            case 17:
                return BarcodeTracker.mapFailure((Throwable) obj);
            // Id 25 passes the value on through ListStream.identity.
            case 25:
                return ListStream.identity(obj);

            default:
                // The default expects a selector listener and returns the result of
                // SelectorLayout.isListenerPresent for it.
                return SelectorLayout.isListenerPresent((SelectorLayout.OnSelectorItemChangeListener) obj);
        }
    }

    @Override
    public final boolean test(Object obj) {

        // There is only a default branch, so every id gives the Utils.nonNull result for the
        // CartItem.
        switch (this.id) {
            default:
                return Utils.nonNull((CartItem) obj);
        }
    }
}
