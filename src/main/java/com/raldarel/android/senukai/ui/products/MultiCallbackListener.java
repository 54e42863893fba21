/*
 * Routes callbacks from several listener interfaces to static handlers on one stored target, so
 * one class can serve as many small listeners. Each instance pairs an integer mode with a target.
 * The two call methods switch on that mode to pick a handler and cast the target and argument to
 * match. The other methods ignore the mode and always cast the target to one fixed type. The
 * target's runtime type must therefore match both the mode and the callback that fires, or the
 * cast throws ClassCastException.
 */
package com.raldarel.android.senukai.ui.products;

import android.util.Pair;
import android.view.View;

import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.products.StoreSupply;
import com.raldarel.android.senukai.data.models.response.search.SuggestionsResponse;
import com.raldarel.android.senukai.data.models.response.smartnet.SmartNetCard;
import com.raldarel.android.senukai.data.models.response.stores.Store;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.ui.promotion.PromotionPresenter;
import com.raldarel.android.senukai.ui.promotion.suggestions.PromoSuggestionsPresenter;
import com.raldarel.android.senukai.ui.scanner.BarcodeTracker;
import com.raldarel.android.senukai.ui.scanner.ScannerResultPresenter;
import com.raldarel.android.senukai.ui.search.SearchActivity;
import com.raldarel.android.senukai.ui.search.SearchSuggestionPresenter;
import com.raldarel.android.senukai.ui.smartnet.SmartNetPresenter;
import com.raldarel.android.senukai.ui.stores.StoreListAdapter;
import com.raldarel.android.senukai.ui.stores.StoreListFragment;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.DispatcherDelegate;
import com.raldarel.android.senukai.utils.stream.functions.Func2;
import com.raldarel.android.senukai.utils.widgets.recycler.ClickableViewHolder;
import com.raldarel.android.senukai.utils.widgets.recycler.adapter.header.AbstractHeaderFooterRecyclerAdapter;

import o3.a_2;

// Shared callback whose target and behaviour depend on mode.
public final class MultiCallbackListener implements SupplyAdapter.ItemSelectionListener, fg.g_2, fg.b, g.g_2.g_3, StoreListAdapter.OnStoreClickListener, Func2, ClickableViewHolder.OnItemClickListener {
    /**
     * In call_2, values 1 and 3 pick their own handlers; in call, values 2, 4, 6 and 7 do; any
     * other value falls to the default branch of whichever method runs.
     */
    public final int mode;
    /**
     * Cast at each callback, so a wrong type is detected only when that callback actually runs.
     */
    public final Object target;

    public MultiCallbackListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // g.g_2.g_3
    public final void c(g.g_2 dialog, g.b which) {
        // The mode is not consulted, so an instance used here must have a SearchActivity target.
        SearchActivity.openVoiceAppDownloadFromDialog((SearchActivity) this.target, dialog, which);
    }

    @Override // fg.g_2
    public final Object call_2(Object obj) {
        int mode = this.mode;
        switch (mode) {
            case 1:
                return PromotionPresenter.buildPromotionObservable((PromotionPresenter) this.target, (Promotion) obj);
            case 3:
                return BarcodeTracker.mapBarcodePair((BarcodeTracker) this.target, (Pair) obj);
            // Every mode except 1 and 3 reaches this branch, for example 0 or 2, so the target is
            // then cast to DispatcherDelegate.
            default:
                return DispatcherDelegate.applyAction((DispatcherDelegate) this.target, (Action) obj);
        }
    }

    @Override // fg.b
    public final void call(Object obj) {
        int mode = this.mode;
        switch (mode) {
            case 2:
                PromoSuggestionsPresenter.handleFilterError((PromoSuggestionsPresenter) this.target, (Throwable) obj);
                return;
            case 4:
                ScannerResultPresenter.addWishListToView((ScannerResultPresenter) this.target, (WishList) obj);
                return;
            case 6:
                SearchSuggestionPresenter.handleSuggestions((SearchSuggestionPresenter) this.target, (SuggestionsResponse) obj);
                return;
            case 7:
                SmartNetPresenter.handleCardLoaded((SmartNetPresenter) this.target, (SmartNetCard) obj);
                return;
            // Reached for every mode except 2, 4, 6 and 7, for example 0 or 5, with the target and
            // argument cast to the analytics handler's parameter types.
            default:
                AnalyticsLogger.addProductForCheckout((n3.f_2) this.target, (a_2) obj);
                return;
        }
    }

    @Override // com.raldarel.android.senukai.utils.widgets.recycler.ClickableViewHolder.OnItemClickListener
    public final void onItemClick(View view, int position) {
        // The view and position reported by the view holder are passed on unchanged.
        AbstractHeaderFooterRecyclerAdapter.handleItemClick((AbstractHeaderFooterRecyclerAdapter) this.target, view, position);
    }

    @Override // com.raldarel.android.senukai.ui.products.SupplyAdapter.ItemSelectionListener
    public final void onItemSelected(StoreSupply storeSupply, int position) {
        SupplyFragment.onStoreSelected((SupplyFragment) this.target, storeSupply, position);
    }

    @Override // com.raldarel.android.senukai.ui.stores.StoreListAdapter.OnStoreClickListener
    public final void onStoreClick(Store store) {
        StoreListFragment.onStoreClick((StoreListFragment) this.target, store);
    }
}
