/*
 * Deferred loader that picks a repository load by the type code fixed at construction: 0 loads
 * orders, 1 loads stores, and any other value loads support data.
 */
package com.raldarel.android.senukai.data.repository;

import rx.functions.Func0;

public final class BaseRepositoryCallable implements Func0 {

    public final int type;

    public final BaseRepository repository;

    public BaseRepositoryCallable(BaseRepository baseRepository, int type) {
        this.type = type;
        this.repository = baseRepository;
    }

    @Override
    public final Object call() {
        // Each branch casts the repository to the subclass it needs, so a type paired with the
        // wrong repository throws ClassCastException when call runs.
        switch (this.type) {
            case 0:
                return OrderRepository.loadOrders((OrderRepository) this.repository);
            case 1:
                return StoreRepository.loadStores((StoreRepository) this.repository);
            default:
                return SupportRepository.loadSupport((SupportRepository) this.repository);
        }
    }
}
