/*
 * Base for product models that derives sellability and the variant from the product that
 * subclasses supply.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.Variant;

public abstract class BaseProductPresentationModel {

    public abstract Product getProduct();

    public boolean isSellable() {
        // Returns false if the product or its default variant is null.
        return getProduct() != null && getProduct().getDefaultVariant() != null &&
                getProduct().getDefaultVariant().getIsSellableOnline();
    }

    public Variant getVariant() {
        // There is no null check here, so the product must be non-null.
        return getProduct().getDefaultVariant();
    }

    public abstract boolean isDifferentPriceInStore();

}
