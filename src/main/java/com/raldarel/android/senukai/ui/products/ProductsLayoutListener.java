/*
 * Forwards every global layout pass of a view tree to the given products fragment; the platform
 * calls it on each layout until the listener is removed.
 */
package com.raldarel.android.senukai.ui.products;

import android.view.ViewTreeObserver;

public final class ProductsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ProductsFragment fragment;

    public ProductsLayoutListener(ProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        ProductsFragment.onProductsGlobalLayout(this.fragment);
    }
}
