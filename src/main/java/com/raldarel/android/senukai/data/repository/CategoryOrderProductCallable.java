/*
 * Defers an id lookup until call() runs. Type 0 fetches remote category info, type 1 loads a local
 * order, and other values fetch a remote product, each passing the held repository and itemId.
 */
package com.raldarel.android.senukai.data.repository;

import fg.f_2;

// Loads a category, order or product by id, picked by type.
public final class CategoryOrderProductCallable implements f_2 {
    public final int type;
    /**
     * Declared as BaseRepository; call() casts it to the repository class its type needs, so a
     * mismatch throws ClassCastException.
     */
    public final BaseRepository repository;
    public final long itemId;

    public CategoryOrderProductCallable(BaseRepository repository, long itemId, int type) {
        this.type = type;
        this.repository = repository;
        this.itemId = itemId;
    }

    @Override
    public final Object call() {
        switch (type) {
            case 0:
                return CategoriesRepository.getRemoteCategoryInfo((CategoriesRepository) repository, itemId);
            case 1:
                return OrderRepository.localOrderObservable((OrderRepository) repository, itemId);
            default:
                return ProductRepository.fetchRemoteProduct((ProductRepository) repository, itemId);
        }
    }
}
