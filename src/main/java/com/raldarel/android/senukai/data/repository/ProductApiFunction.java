/*
 * Given a MobileAPI, fetches data for the stored product id through the held ProductRepository:
 * type 0 fetches the product, and any other type fetches its variants.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;

import rx.functions.Func1;

public final class ProductApiFunction implements Func1 {

    public final int type;

    public final long id;

    public final ProductRepository repository;

    /**
     * The argument order here is repository, id, type, unlike MobileApiFunction, which takes type
     * and then id.
     */
    public ProductApiFunction(ProductRepository productRepository, long id, int type) {
        this.type = type;
        this.repository = productRepository;
        this.id = id;
    }

    @Override
    public final Object call(Object obj) {
        switch (this.type) {
            case 0:
                return ProductRepository.fetchProduct(this.repository, this.id, (MobileAPI) obj);
            default:
                return ProductRepository.fetchProductVariants(this.repository, this.id, (MobileAPI) obj);
        }
    }
}
