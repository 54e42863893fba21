/*
 * Defers an id lookup until call() runs. Type 0 reads a local wish list, type 1 calls
 * getBoughtRecommendations, and any other type fetches a remote promotion, each as an instance
 * call on the cast repository.
 */
package com.raldarel.android.senukai.data.repository;

import fg.f_2;

// Loads a wish list, product data or promotion by id, picked by type.
public final class ListProductPromotionCallable implements f_2 {
    public final int type;
    public final BaseRepository repository;
    public final long itemId;

    public ListProductPromotionCallable(BaseRepository repository, long itemId, int type) {
        this.type = type;
        this.repository = repository;
        this.itemId = itemId;
    }

    @Override
    public final Object call() {
        switch (type) {
            case 0:
                return ((ListRepository) repository).getWishListLocal(itemId);
            case 1:
                return ((ProductRepository) repository).getBoughtRecommendations(itemId);
            default:
                // Type 2, or any other unlisted value, reaches this branch and needs a
                // PromotionRepository.
                return ((PromotionRepository) repository).promotionRemoteObservable(itemId);
        }
    }
}
