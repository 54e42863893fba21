/*
 * Forwards a view click, with the store bound at construction, to one of two targets picked by the
 * integer type.
 */
package com.raldarel.android.senukai.ui.stores;

import android.view.View;

import com.raldarel.android.senukai.data.models.response.stores.Store;

public final class StoreItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Store store;

    public StoreItemClickListener(Object target, Store store, int type) {
        this.type = type;
        this.target = target;
        this.store = store;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Store store = this.store;
        Object target = this.target;
        // Type 0 needs a store-list content holder (item click); any other type needs the store
        // details fragment (address click); a mismatched target throws ClassCastException.
        switch (i) {
            case 0:
                ((StoreListAdapter.ContentViewHolder) target).onItemClick(store, view);
                return;
            default:
                ((StoreDetailsFragment) target).onAddressClick(store, view);
                return;
        }
    }
}
