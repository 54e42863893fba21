/*
 * Defers a wish list load until call() runs. Type 0 fetches through the API, and any other value
 * loads the locally stored lists; both use static ListRepository methods given the held
 * repository.
 */
package com.raldarel.android.senukai.data.repository;

import fg.f_2;

// Loads wish lists remotely or locally, picked by type.
public final class ListRepositoryCallable implements f_2 {
    public final int type;
    public final ListRepository repository;

    public ListRepositoryCallable(ListRepository repository, int type) {
        this.type = type;
        this.repository = repository;
    }

    @Override
    public final Object call() {
        switch (type) {
            case 0:
                return ListRepository.fetchWishListsWithApi(repository);
            default:
                return ListRepository.loadLocalWishLists(repository);
        }
    }
}
