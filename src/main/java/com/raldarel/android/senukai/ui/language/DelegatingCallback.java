/*
 * Lets one object stand in for many callback interfaces, each call forwarded to a static handler
 * with the target as first argument. Only call() looks at kind. Every other interface method
 * ignores it and casts target to one fixed type, so an instance works only through the interface
 * its target matches. A mismatched target or value fails with ClassCastException when the callback
 * fires, not when the object is built.
 */
package com.raldarel.android.senukai.ui.language;

import android.widget.ScrollView;

import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.settings.Text;
import com.raldarel.android.senukai.ui.lobby.LobbyPresenter;
import com.raldarel.android.senukai.ui.lobby.LobbyProfilePresenter;
import com.raldarel.android.senukai.ui.orders.OrderListAdapter;
import com.raldarel.android.senukai.ui.orders.OrderListFragment;
import com.raldarel.android.senukai.ui.products.PhotoPagerAdapter;
import com.raldarel.android.senukai.ui.products.ProductActivity;
import com.raldarel.android.senukai.ui.products.ProductAdapter;
import com.raldarel.android.senukai.ui.products.ProductsFragment;
import com.raldarel.android.senukai.ui.promotion.PromotionAdapter;
import com.raldarel.android.senukai.ui.promotion.PromotionFragment;
import com.raldarel.android.senukai.ui.stores.StoreDetailsFragment;
import com.raldarel.android.senukai.ui.stores.StoreMapPresenter;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.DispatcherDelegate;
import com.raldarel.android.senukai.utils.stream.functions.Func1;
import com.raldarel.android.senukai.utils.stream.functions.Func2;
import com.raldarel.android.senukai.utils.views.ObservableScrollView;

import java.util.List;

import n3.f_2;

import retrofit2.Response;

import y5.d;
import y5.i_2;

// Forwards each callback to a static handler on the target; kind selects the handler for call().
public final class DelegatingCallback implements fg.b, TypeUtils.Func, OrderListAdapter.ItemSelectionListener, PhotoPagerAdapter.PhotoClickListener, ProductAdapter.OnItemClickListener, Func1, PromotionAdapter.EndlessLoadListener, ObservableScrollView.OnScrollChangedListener, d, Func2 {

    /**
     * Receiver handed to the chosen static handler. Its runtime type must match the cast on the
     * path that will run.
     */
    public final Object target;

    /**
     * Read only by call(). Kinds 0, 1, 2, 9 and 11 have their own branches.
     */
    public final int kind;

    public DelegatingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void call(Object value) {
        // The value cast depends on the branch: kind 0 and the default expect a Throwable, 1 a
        // Text, 2 a Response, 9 a List, 11 an o3.a_2.
        switch (kind){
            case 0:
                SelectLanguagePresenter.handleGetLanguagesError((SelectLanguagePresenter) target, (Throwable) value);
                break;
            case 1:
                LobbyPresenter.openWeb2((LobbyPresenter) target,  (Text) value);
                break;
            case 2:
                LobbyProfilePresenter.notifyLoggedOut((LobbyProfilePresenter) target, (Response) value);
                break;
            case 9:
                StoreMapPresenter.onStoresLoaded((StoreMapPresenter) target, (List) value);
                break;
            case 11:
                AnalyticsLogger.addProductForStartCheckout( (f_2) target, (o3.a_2) value);
                break;
            default:
                // Every other kind, including negatives (for example kind 3), lands here, so
                // target must be a DispatcherDelegation and value a Throwable.
                DispatcherDelegate.handleError((DispatcherDelegate.DispatcherDelegation) target, (Throwable) value);
                break;
        }
    }

    @Override
    public final Object call_2(Object value) {
        // Ignores kind. The value must be an Integer; null passes the cast and reaches mapValue as
        // null.
        return PromotionAdapter.mapValue((PromotionAdapter) target, (Integer) value);
    }

    @Override
    public final boolean loadMore() {
        // The handler's boolean is returned unchanged to the caller of loadMore().
        return PromotionFragment.handleLoadMore((PromotionFragment) target);
    }

    @Override
    public final void a(i_2 result) {
        AppRemoteConfig.onTaskComplete((AppRemoteConfig) target, result);
    }

    @Override
    public final void onItemSelected(Order order, int position) {
        OrderListFragment.dispatchItemSelected((OrderListFragment) target, order, position);
    }

    @Override
    public final void onScrollChanged(ScrollView view, int x, int y, int oldX, int oldY) {
        StoreDetailsFragment.onScrollChanged((StoreDetailsFragment) target, view, x, y, oldX, oldY);
    }

    @Override
    public final void onItemClick(int position, Product product) {
        ProductsFragment.handleProductClick((ProductsFragment) target, position, product);
    }

    @Override
    public final void onPhotoClick(int position) {
        ProductActivity.photoClickedFor((ProductActivity) target, position);
    }
}
