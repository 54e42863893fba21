package com.raldarel.android.senukai.data.repository;

import fg.f_2;

// Loads a store by id, locally or remotely, picked by type.
public final class StoreIdCallable implements f_2 {
    public final int type;
    public final StoreRepository repository;
    public final long storeId;

    public StoreIdCallable(StoreRepository repository, long storeId, int type) {
        this.type = type;
        this.repository = repository;
        this.storeId = storeId;
    }

    @Override
    public final Object call() {
        // Type 0 reads the store locally. Every other value goes to the remote load with the same
        // storeId.
        switch (type) {
            case 0:
                return repository.getStoreLocal(storeId);
            default:
                return repository.getStoreRemote(storeId);
        }
    }
}
