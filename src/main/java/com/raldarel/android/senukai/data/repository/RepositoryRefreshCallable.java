/*
 * Defers a refresh until call() runs. Type 0 refreshes promotions and any other value refreshes
 * the user, each through a static method given the held repository cast to the matching class.
 */
package com.raldarel.android.senukai.data.repository;

import fg.f_2;

// Runs a promotion or user repository load, picked by type.
public final class RepositoryRefreshCallable implements f_2 {
    public final int type;
    public final BaseRepository repository;

    public RepositoryRefreshCallable(BaseRepository repository, int type) {
        this.type = type;
        this.repository = repository;
    }

    @Override
    public final Object call() {
        switch (type) {
            case 0:
                return PromotionRepository.refreshPromotions((PromotionRepository) repository);
            default:
                return UserRepository.refreshUser((UserRepository) repository);
        }
    }
}
