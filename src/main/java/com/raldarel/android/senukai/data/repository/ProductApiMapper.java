/*
 * One mapper whose input kind depends on the type code. Type 0 expects a Product and maps it by
 * the stored id. Any other type expects a MobileAPI and requests the product with that id. Passing
 * the other kind of object throws ClassCastException.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.services.MobileAPI;

import rx.functions.Func1;

public final class ProductApiMapper implements Func1 {

    public final int type;

    public final long id;

    public final ProductRepository repository;

    public ProductApiMapper(ProductRepository productRepository, long id, int type) {
        this.type = type;
        this.repository = productRepository;
        this.id = id;
    }

    @Override
    public final Object call(Object obj) {
        switch (this.type) {
            case 0:
                return ProductRepository.mapProductById(this.repository, this.id, (Product) obj);
            default:
                return ProductRepository.requestProductById(this.repository, this.id, (MobileAPI) obj);
        }
    }
}
