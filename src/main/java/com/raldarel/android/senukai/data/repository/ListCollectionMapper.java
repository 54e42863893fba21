package com.raldarel.android.senukai.data.repository;

import android.database.Cursor;

import com.raldarel.android.senukai.data.models.response.CollectionResponse;

// Reads wish lists from a cursor and reloads local wish lists from a response.
public final class ListCollectionMapper implements fg.g_2, BaseRepository.Func {
    public final ListRepository repository;

    public ListCollectionMapper(ListRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Cursor cursor) {
        return ListRepository.parseWishListList(repository, cursor);
    }

    /**
     * The input must be a CollectionResponse. A Cursor argument selects the parsing overload above
     * instead.
     */
    @Override
    public final Object call_2(Object value) {
        return ListRepository.reloadLocalWishLists(repository, (CollectionResponse) value);
    }
}
