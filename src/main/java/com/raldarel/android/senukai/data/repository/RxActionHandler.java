/*
 * Gathers many small stream callbacks into one class, with the constructor's type number choosing
 * the behaviour. call_2 maps a value to a new value, mostly through static presenter or model
 * helpers. call(Object) passes a Throwable to a screen's error logger, and test checks a cart
 * item. call_2 and call(Object) list separate type numbers, and each falls back to its own default
 * branch for numbers it does not list.
 */
package com.raldarel.android.senukai.data.repository;

import android.util.Pair;

import com.raldarel.android.senukai.data.models.presentation.AddressesPresentationModel;
import com.raldarel.android.senukai.data.models.presentation.CartPresentationModel;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.cart.Cart;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.catalog.CategoryInfo;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.users.UserResponse;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.MobileOAuth;
import com.raldarel.android.senukai.ui.address.AddressesListPresenter;
import com.raldarel.android.senukai.ui.advert.AdvertPresenter;
import com.raldarel.android.senukai.ui.categories.CategoriesPresenter;
import com.raldarel.android.senukai.ui.checkout.city.CitySelectPresenter;
import com.raldarel.android.senukai.ui.checkout.pickup.PickupDeliveryPresenter;
import com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionAdapter;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierFormPresenter;
import com.raldarel.android.senukai.ui.lists.ListItemsPresenter;
import com.raldarel.android.senukai.ui.more.MorePresenter;
import com.raldarel.android.senukai.ui.products.ProductPresenter;
import com.raldarel.android.senukai.ui.products.ProductsPresenter;
import com.raldarel.android.senukai.ui.search.SearchActivity;
import com.raldarel.android.senukai.ui.search.SearchSuggestionPresenter;
import com.raldarel.android.senukai.ui.stores.StoreDetailsPresenter;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.stream.functions.Func1;

import fg.b;

import java.util.List;

import rx.Observable;

// Shared mapper, error handler and filter; the behaviour is picked by type.
public final class RxActionHandler implements fg.g_2, b, Func1, b0.b {

    /**
     * Fixed for the instance's lifetime; it selects one branch in whichever method the stream
     * calls.
     */
    public final int type;

    public RxActionHandler(int type) {
        this.type = type;
    }

    @Override
    public final Object call_2(Object value) {
        // Numbers 4, 9, 14 to 17 and 19 to 22 are absent here, so they would reach the default,
        // which casts the value to Product.
        switch (type) {
            case 0:
                // Cases 0 to 2 expect a service instance (MobileAPI or MobileOAuth), and the later
                // cases expect model objects. A value of another class throws ClassCastException.
                return StoreRepository.fetchStores((MobileAPI) value);
            case 1:
                return ((MobileAPI) value).getSettings();
            case 2:
                return ((MobileOAuth) value).getUser();
            case 3:
                return ((UserResponse) value).getUser();
            case 5:
                return AddressesPresentationModel.from((List) value);
            case 6:
                return AdvertPresenter.toPresentationModel((Pair) value);
            case 7:
                return CartPresentationModel.from((Cart) value);
            case 8:
                return CategoriesPresenter.mapCategoryInfo((CategoryInfo) value);
            case 10:
                return ((PaymentMethod) value).isBankLink();
            case 11:
                return PickupDeliveryPresenter.isIndividualClaimer((Address) value);
            case 12:
                return PickUpPointSelectionAdapter.groupByCity((List) value);
            case 13:
                // Observable.from turns the array into a stream that emits each string as its own
                // item, so this case returns a stream rather than a single value.
                return Observable.from((String[]) value);
            case 18:
                return ProductPresenter.isProductNotEmpty((Product) value);
            default:
                // Any unlisted type, including 23 or a negative number, ends here and needs a
                // Product.
                return AnalyticsLogger.hasProduct((Product) value);
        }
    }

    @Override
    public final void call(Object value) {
        // Every branch casts the value to Throwable. A number listed only in call_2, such as 7,
        // reaches the StoreDetailsPresenter default here.
        switch (type) {
            case 4:
                AddressesListPresenter.logError((Throwable) value);
                return;
            case 9:
                CitySelectPresenter.logError((Throwable) value);
                return;
            case 14:
                CourierFormPresenter.handleAddServiceError((Throwable) value);
                return;
            case 15:
                ListItemsPresenter.logError((Throwable) value);
                return;
            case 16:
                // Types 16 and 19 share this same handler.
                vg.a_2.a((Throwable) value);
                return;
            case 17:
                MorePresenter.logError((Throwable) value);
                return;
            case 19:
                vg.a_2.a((Throwable) value);
                return;
            case 20:
                ProductsPresenter.logError((Throwable) value);
                return;
            case 21:
                SearchActivity.logInputError((Throwable) value);
                return;
            case 22:
                SearchSuggestionPresenter.logControlsError((Throwable) value);
                return;
            default:
                StoreDetailsPresenter.logError((Throwable) value);
        }
    }

    @Override
    public final boolean test(Object object) {
        // All types reach this single branch, which returns Utils.nonNull for the value cast to
        // CartItem.
        switch (type) {
            default:
                return Utils.nonNull((CartItem) object);
        }
    }
}
