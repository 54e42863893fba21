package com.raldarel.android.senukai.data.repository;

import android.database.Cursor;

// Reads stores from a cursor and reloads local stores after a response.
public final class StoreResultMapper implements BaseRepository.Func, fg.g_2 {
    public final StoreRepository repository;

    public StoreResultMapper(StoreRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Cursor cursor) {
        return repository.parseStores(cursor);
    }

    /**
     * The input (a CollectionResponse) is ignored; the stores are read again from the database. A
     * Cursor is parsed into stores by the overload above, chosen by the argument's static type.
     */
    @Override
    public final Object call_2(Object value) {
        return repository.getStoresLocal();
    }
}
