/*
 * Two delegating callbacks on one ProductRepository. The Cursor overload parses product variants
 * from database rows, and the Object overload maps a Product. The argument's static type decides
 * which overload runs.
 */
package com.raldarel.android.senukai.data.repository;

import android.database.Cursor;

import com.raldarel.android.senukai.data.models.response.products.Product;

import rx.functions.Func1;

public final class ProductCursorFunction implements Func1, BaseRepository.Func {

    public final ProductRepository repository;

    public ProductCursorFunction(ProductRepository productRepository) {
        this.repository = productRepository;
    }

    @Override
    public final Object call(Cursor cursor) {
        return this.repository.parseProductVariants(cursor);
    }

    @Override
    public final Object call(Object obj) {
        return ProductRepository.mapProduct(this.repository, (Product) obj);
    }
}
