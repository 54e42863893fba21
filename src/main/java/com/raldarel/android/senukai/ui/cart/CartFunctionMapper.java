/*
 * One class stands in for many small callbacks, chosen by the integer id given when it is built.
 * call consumes a value and returns nothing, mostly by logging a failure; call_2 and apply each
 * turn one value into another. Each method switches on id and casts obj to the type that branch
 * expects. The listed ids don't overlap between the three methods: call takes 0, 2, 7, 9, 11, 13,
 * 14, 18 and 20; call_2 takes 1, 3, 4, 5, 6, 8, 10, 12, 16, 17, 19, 21 and 22; apply takes 15 and
 * 25 to 27. An instance must therefore be used through the method its id belongs to.
 */
package com.raldarel.android.senukai.ui.cart;

import com.raldarel.android.senukai.data.models.presentation.AddressesPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.CategoryPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.StoreListsPresentationModel;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.catalog.CategoryInfo;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.data.models.response.checkout.ServiceItem;
import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.data.models.response.products.Photo;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.settings.Text;
import com.raldarel.android.senukai.ui.checkout.CheckoutPresenter;
import com.raldarel.android.senukai.ui.checkout.pickup.PickupDeliveryPresenter;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierDeliveryFragment;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierFormPresenter;
import com.raldarel.android.senukai.ui.lists.ListsListPresenter;
import com.raldarel.android.senukai.ui.more.MorePresenter;
import com.raldarel.android.senukai.ui.orders.OrderDetailsPresenter;
import com.raldarel.android.senukai.ui.products.ProductPresenter;
import com.raldarel.android.senukai.ui.products.ProductsPresenter;
import com.raldarel.android.senukai.ui.products.tags.ProductTagUtils;
import com.raldarel.android.senukai.ui.scanner.BarcodeTracker;
import com.raldarel.android.senukai.ui.scanner.ScannerResultPresenter;
import com.raldarel.android.senukai.ui.search.SearchActivity;
import com.raldarel.android.senukai.ui.search.SearchSuggestionPresenter;
import com.raldarel.android.senukai.ui.stores.StoreListAdapter;
import com.raldarel.android.senukai.utils.ObservableUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.AppsFlyerTracker;
import com.raldarel.android.senukai.utils.stream.functions.Func1;

import fg.Action1;
import fg.g_2;

import java.util.List;

public final class CartFunctionMapper implements Action1, g_2, Func1, b0.a_2 {

    /**
     * Fixed for the life of the instance; it alone selects the branch in every method.
     */
    public final int id;

    public CartFunctionMapper(int i) {
        this.id = i;
    }

    @Override
    public final void call(Object obj) {

        // For example, new CartFunctionMapper(0).call(error) logs a cart-removal failure through
        // CartFragmentPresenter.logRemoveError.
        switch (this.id) {
            case 0:
                CartFragmentPresenter.logRemoveError((Throwable) obj);
                return;
            case 2:
                CheckoutPresenter.logCheckoutError((Throwable) obj);
                return;
            case 7:
                CourierFormPresenter.handleRemoveServiceError((Throwable) obj);
                return;
            case 9:
                ListsListPresenter.logCreateError((Throwable) obj);
                return;
            case 11:
                OrderDetailsPresenter.logOrderError((Throwable) obj);
                return;
            case 13:
                vg.a_2.a((Throwable) obj);
                return;
            case 14:
                vg.a_2.a((Throwable) obj);
                return;
            case 18:
                ScannerResultPresenter.logCreateWishListError((Throwable) obj);
                return;
            case 20:
                SearchSuggestionPresenter.logSuggestionsError((Throwable) obj);
                return;
            // Any unlisted id, including ids meant for call_2 or apply, reaches
            // ObservableUtils.ignore, so a mismatched id here passes without any error.
            default:
                ObservableUtils.ignore(obj);
                return;
        }
    }

    @Override
    public final Object call_2(Object obj) {

        // For example, id 8 maps a ServiceItem to its name, and id 5 maps a Checkout to its
        // pick-up points.
        switch (this.id) {
            case 1:
                return CategoryPresentationModel.from((CategoryInfo) obj);
            case 3:
                return AddressesPresentationModel.from((List) obj);
            case 4:
                return PickupDeliveryPresenter.filterIndividualClaimers((List) obj);
            case 5:
                return ((Checkout) obj).getPickUpPoints();
            case 6:
                return CourierDeliveryFragment.toSelectorItem((DeliveryTime) obj);
            case 8:
                return ((ServiceItem) obj).getName();
            case 10:
                return MorePresenter.toMoreAction((Text) obj);
            case 12:
                return ProductPresenter.isPhotoPresent((Photo) obj);
            case 16:
                return ProductTagUtils.isPriceGreenTag((InfoTag) obj);
            case 17:
                return BarcodeTracker.mapError((Throwable) obj);
            case 19:
                return SearchActivity.isSearchEditorAction((nb.b) obj);
            case 21:
                return StoreListAdapter.buildLineItems((List) obj);
            case 22:
                return StoreListsPresentationModel.create((List) obj);
            // The default branch casts to Product, so an unlisted id given any other type throws
            // ClassCastException.
            default:
                return AnalyticsLogger.toAnalyticsProduct((Product) obj);
        }
    }

    @Override
    public final Object apply(Object obj) {

        // Ids 25, 26 and 27 read a CartItem's quantity, product id and price for AppsFlyerTracker;
        // any other id except 15 also returns the quantity.
        switch (this.id) {
            case 15:
                return ProductsPresenter.mapProduct((Product) obj);
            case 25:
                return ((CartItem) obj).getQuantity();
            case 26:
                return AppsFlyerTracker.cartItemProductId((CartItem) obj);
            case 27:
                return AppsFlyerTracker.cartItemPrice((CartItem) obj);
            default:
                return ((CartItem) obj).getQuantity();
        }
    }
}
