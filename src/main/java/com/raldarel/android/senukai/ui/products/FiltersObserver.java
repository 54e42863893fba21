/*
 * Forwards each observed LiveData value to a static hook on its target object, choosing the hook
 * by the type code fixed at construction.
 */
package com.raldarel.android.senukai.ui.products;

import androidx.lifecycle.Observer;

import com.raldarel.android.senukai.data.models.response.filters.Filters;

import java.util.List;

public final class FiltersObserver implements Observer {

    public FiltersObserver(int i, Object obj) {
        type = i;
        target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                ProductActivity.updateDeliveryOptionsFor((ProductActivity) target, (List) obj);
                return;
        }
        // Any type other than 0 lands here, so the target must be a ProductsFragment and the value
        // a Filters, or the casts throw.
        ProductsFragment.onFiltersChanged((ProductsFragment) target, (Filters) obj);
    }

    private final int type;
    private final Object target;
}
