package com.raldarel.android.senukai.data.repository;

import android.database.Cursor;

import com.raldarel.android.senukai.data.models.response.CollectionResponse;

// Reads stores from a cursor and reloads local stores from a response.
public final class StoreResultMapper implements BaseRepository.Func, fg.g_2 {
    public final StoreRepository repository;

    public StoreResultMapper(StoreRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Cursor cursor) {
        return StoreRepository.parseStores2(repository, cursor);
    }

    /**
     * The input must be a CollectionResponse. A Cursor is parsed into stores by the overload
     * above, which is chosen by the argument's static type.
     */
    @Override
    public final Object call_2(Object value) {
        return StoreRepository.reloadStoresLocal(repository, (CollectionResponse) value);
    }
}
