/*
 * Deferred remote fetch: type 0 runs the order repository's remote orders flow, and any other type
 * calls getStoresRemote. The repository must match the type, or the cast throws.
 */
package com.raldarel.android.senukai.data.repository;

import rx.functions.Func0;

public final class OrderStoreCallable implements Func0 {

    public final int type;

    public final BaseRepository repository;

    public OrderStoreCallable(BaseRepository baseRepository, int type) {
        this.type = type;
        this.repository = baseRepository;
    }

    @Override
    public final Object call() {
        if (this.type != 0) {
            return ((StoreRepository) this.repository).getStoresRemote();
        }

        return OrderRepository.remoteOrdersFlow((OrderRepository) this.repository);
    }
}
