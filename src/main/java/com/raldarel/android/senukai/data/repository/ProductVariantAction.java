/*
 * Pairs a cursor parser for one product variant with a side-effect action that persists a Product.
 * Both delegate to the held ProductRepository, and the action returns nothing.
 */
package com.raldarel.android.senukai.data.repository;

import android.database.Cursor;

import com.raldarel.android.senukai.data.models.response.products.Product;

import rx.functions.Action1;

public final class ProductVariantAction implements Action1, BaseRepository.Func {

    public final ProductRepository repository;

    public ProductVariantAction(ProductRepository productRepository) {
        this.repository = productRepository;
    }

    @Override
    public final Object call(Cursor cursor) {
        return this.repository.parseVariant(cursor);
    }

    @Override
    public final void call(Object product) {
        this.repository.persist((Product) product);
    }
}
