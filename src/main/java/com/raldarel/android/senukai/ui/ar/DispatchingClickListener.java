/*
 * One listener class serves five screens: the integer kind fixed at construction picks which
 * static handler gets the click, and target and argument are cast to that handler's owner and
 * payload types. Kinds 0 to 3 reach the AR product details, more-screen action, promotion
 * suggestion and store handlers; any other kind falls through to the selector layout.
 */
package com.raldarel.android.senukai.ui.ar;

import android.view.View;

import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.ar.ARProduct;
import com.raldarel.android.senukai.data.models.response.stores.Store;
import com.raldarel.android.senukai.ui.more.MoreFragment;
import com.raldarel.android.senukai.ui.promotion.suggestions.PromoSuggestionAdapter;
import com.raldarel.android.senukai.ui.stores.StoreDetailsFragment;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.widgets.SelectorItem;
import com.raldarel.android.senukai.utils.widgets.SelectorLayout;

public final class DispatchingClickListener implements android.view.View.OnClickListener {

    /**
     * Picks the branch in onClick; the constructor does not check the value, so anything outside 0
     * to 3 takes the selector branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchingClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        // Casts happen here on each click, so a kind paired with objects of the wrong types fails
        // with a ClassCastException only when the view is tapped.
        switch (kind) {
            case 0:
                ProductsArActivity.dispatchOpenDetails((ProductsArActivity) target, (ARProduct) argument, view);
                return;
            case 1:
                MoreFragment.onActionClick((MoreFragment) target, (Action) argument, view);
                return;
            case 2:
                PromoSuggestionAdapter.ViewHolder.onPromotionClick((PromoSuggestionAdapter.ViewHolder) target, (Promotion) argument, view);
                return;
            case 3:
                StoreDetailsFragment.onStoreClick((StoreDetailsFragment) target, (Store) argument, view);
                return;
            default:
                SelectorLayout.onSelectorItemClick((SelectorLayout) target, (SelectorItem) argument, view);
                return;
        }
    }
}
