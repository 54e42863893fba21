/*
 * Wraps another impression manager and forwards product lookup, movement and visible positions to
 * it, so the inherited timer, counting and start/stop logic run on the wrapped source's data while
 * the counts stay in this object's own map.
 */
package com.raldarel.android.senukai.utils.analytics.impressions;

import com.raldarel.android.senukai.data.models.response.products.Product;

import java.util.List;

public class CustomImpressionManager extends ImpressionManager {
    /**
     * Set once in the constructor; every collector and product call is answered by this object.
     */
    public final BaseImpressionManager delegate;

    public CustomImpressionManager(BaseImpressionManager target) {
        this.delegate = target;
    }

    @Override
    public List<Product> getImpressionProducts() {
        return delegate.getImpressionProducts();
    }

    @Override
    public int getMovement() {
        return delegate.getMovement();
    }

    @Override
    public int[] getVisiblePositions() {
        return delegate.getVisiblePositions();
    }
}
