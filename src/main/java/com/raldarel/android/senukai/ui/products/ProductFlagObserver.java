/*
 * Forwards each observed value by type code: type 0 passes a List of bought recommendations to a
 * ProductActivity, and any other type passes a Boolean flag to a ProductsFragment.
 */
package com.raldarel.android.senukai.ui.products;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ProductFlagObserver
    implements Observer {

    public ProductFlagObserver(int i, Object obj) {
        type = i;
        target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                ProductActivity.updateBoughtRecommendationsFor((ProductActivity) target, (List) obj);
                return;
        }
        ProductsFragment.onFlagChanged((ProductsFragment) target, (Boolean) obj);
    }

    private final int type;
    private final Object target;
}
