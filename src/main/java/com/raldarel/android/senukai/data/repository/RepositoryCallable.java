/*
 * Deferred single-record loader keyed by id. Type 0 loads an address, 1 an order, and any other
 * value a product, each through the matching repository subclass.
 */
package com.raldarel.android.senukai.data.repository;

import rx.functions.Func0;

public final class RepositoryCallable implements Func0 {

    public final int type;

    public final BaseRepository repository;

    public final long id;

    public RepositoryCallable(BaseRepository baseRepository, long id, int type) {
        this.type = type;
        this.repository = baseRepository;
        this.id = id;
    }

    @Override
    public final Object call() {
        // The id is passed unchanged to each loader. Because each branch casts the repository, a
        // repository that does not match the type fails only when call runs, not at construction.
        switch (this.type) {
            case 0:
                BaseRepository baseRepository = this.repository;
                return AddressRepository.loadAddress((AddressRepository) baseRepository, this.id);
            case 1:
                BaseRepository baseRepository2 = this.repository;
                long id2 = this.id;
                return OrderRepository.loadOrder((OrderRepository) baseRepository2, id2);
            default:
                BaseRepository baseRepository3 = this.repository;
                long id3 = this.id;
                return ProductRepository.loadProduct((ProductRepository) baseRepository3, id3);
        }
    }
}
