/*
 * Routes callbacks from several listener and function interfaces to handlers on the object held in
 * target. A single class serves many screens, so each instance is built with a kind number and a
 * target. call_2 and call switch on kind, while c, onItemSelected and onProductClicked ignore it.
 * Every method casts target, and the incoming value, to the type its branch expects, so a kind
 * paired with the wrong target fails with ClassCastException only when the callback fires.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.point;

import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.models.response.filters.Filters;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.ProductList;
import com.raldarel.android.senukai.data.models.response.settings.Settings;
import com.raldarel.android.senukai.data.models.response.stores.Store;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionPresenter;
import com.raldarel.android.senukai.ui.filter.FilterPresenter;
import com.raldarel.android.senukai.ui.lists.ListItemsContainerPresenter;
import com.raldarel.android.senukai.ui.more.MorePresenter;
import com.raldarel.android.senukai.ui.products.ProductActivity;
import com.raldarel.android.senukai.ui.products.RecommendationsAdapter;
import com.raldarel.android.senukai.ui.promotion.PromotionPresenter;
import com.raldarel.android.senukai.ui.stores.StoreDetailsPresenter;
import com.raldarel.android.senukai.utils.PermissionHelper;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.stream.functions.Func2;
import com.raldarel.android.senukai.utils.widgets.SelectorItem;
import com.raldarel.android.senukai.utils.widgets.SelectorLayout;

import fg.b;
import fg.g_2;

/**
 * Shared callback implementation; {@code kind} selects which handler receives the call.
 */
public final class ActionDispatcher implements PickUpPointSelectionAdapter.ItemSelectionListener, g_2, b,
        RecommendationsAdapter.OnProductClickedListener, g.g_2.g_3, Func2 {
    /**
     * Chooses the branch in call_2, which checks only for 1, and in call, which checks 2, 3, 4, 5
     * and 8. Any other value falls to that method's default branch.
     */
    public final int kind;
    /**
     * Receiver or first argument for the chosen handler. Its runtime type must match the cast made
     * by the branch that kind selects.
     */
    public final Object target;

    public ActionDispatcher(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void c(final g.g_2 dialog, final g.b action) {
        // Forwards the dialog and action to PermissionHelper, with target acting as the
        // single-permission listener.
        PermissionHelper.handleDialogAction((PermissionHelper.SinglePermissionRequestListener) this.target, dialog, action);
    }

    @Override
    public final Object call_2(final Object value) {
        // Kind 1 maps one PickUpPoint through ParcelTerminalSelectionPresenter. Every other kind
        // treats target as a Promotion and combines it with the incoming ProductList.
        switch (this.kind) {
            case 1:
                return ParcelTerminalSelectionPresenter.mapPickUpPoint((ParcelTerminalSelectionPresenter) this.target, (PickUpPoint) value);
            default:
                return PromotionPresenter.combineProducts((Promotion) this.target, (ProductList) value);
        }
    }

    @Override
    public final void call(final Object value) {
        // Each case casts value to the data type its handler takes: Filters, Throwable, Settings
        // or Store.
        switch (this.kind) {
            case 2:
                FilterPresenter.handleFilters((FilterPresenter) this.target, (Filters) value);
                return;
            case 3:
                ListItemsContainerPresenter.handleError((ListItemsContainerPresenter) this.target, (Throwable) value);
                return;
            // Kind 4 stores the settings directly on a Prefs target instead of calling a static
            // handler.
            case 4:
                ((Prefs) this.target).setSettings((Settings) value);
                return;
            case 5:
                MorePresenter.handleSettings((MorePresenter) this.target, (Settings) value);
                return;
            case 8:
                StoreDetailsPresenter.handleStore((StoreDetailsPresenter) this.target, (Store) value);
                return;
            default:
                // In the default branch the roles swap: target is the SelectorItem, and the
                // incoming value is the change listener rather than data.
                SelectorLayout.notifyItemChanged((SelectorItem) this.target, (SelectorLayout.OnSelectorItemChangeListener) value);
                return;
        }
    }

    /**
     * Needs target to be a PickUpPointSelectionPresenter; the point is passed to select unchanged.
     */
    @Override
    public final void onItemSelected(final PickUpPoint point) {
        ((PickUpPointSelectionPresenter) this.target).select(point);
    }

    /**
     * Needs target to be a ProductActivity, which receives the clicked product.
     */
    @Override
    public final void onProductClicked(final Product product) {
        ProductActivity.handleProductClicked((ProductActivity) this.target, product);
    }
}
