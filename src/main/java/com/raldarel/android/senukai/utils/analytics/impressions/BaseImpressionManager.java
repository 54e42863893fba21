/*
 * Extends the visibility collector contract with a way to turn counted impressions back into the
 * products shown at those positions.
 */
package com.raldarel.android.senukai.utils.analytics.impressions;

import com.raldarel.android.senukai.data.models.response.products.Product;

import java.util.List;

public interface BaseImpressionManager extends ImpressionCollector {
    List<Product> getImpressionProducts();
}
