/*
 * Defers an id lookup until call() runs. The type picks a local category load, a remote wish list
 * fetch or a product load, and each is given the held repository and itemId.
 */
package com.raldarel.android.senukai.data.repository;

import fg.f_2;

// Loads a category, wish list or product by id, picked by type.
public final class CategoryListProductCallable implements f_2 {
    public final int type;
    public final BaseRepository repository;
    public final long itemId;

    public CategoryListProductCallable(BaseRepository repository, long itemId, int type) {
        this.type = type;
        this.repository = repository;
        this.itemId = itemId;
    }

    @Override
    public final Object call() {
        switch (type) {
            case 0:
                return CategoriesRepository.loadLocalCategoryInfo((CategoriesRepository) repository, itemId);
            case 1:
                return ListRepository.fetchRemoteWishList((ListRepository) repository, itemId);
            // Any type other than 0 or 1 loads a product, so the repository must then be a
            // ProductRepository.
            default:
                return ProductRepository.productByIdObservable((ProductRepository) repository, itemId);
        }
    }

}
