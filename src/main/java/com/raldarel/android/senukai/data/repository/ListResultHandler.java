/*
 * Backs wish list streams with one ListRepository. call(Cursor) parses a wish list with its items.
 * call(Object) persists either a single WishList or a CollectionResponse of remote lists, chosen
 * by the constructor's type.
 */
package com.raldarel.android.senukai.data.repository;

import android.database.Cursor;

import com.raldarel.android.senukai.data.models.response.CollectionResponse;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;

import fg.b;

// Reads wish lists from a cursor and persists received wish lists, picked by type.
public final class ListResultHandler implements b, BaseRepository.Func {
    public final int type;
    public final ListRepository repository;

    public ListResultHandler(ListRepository repository, int type) {
        this.type = type;
        this.repository = repository;
    }

    @Override
    public final Object call(Cursor cursor) {
        return ListRepository.parseWishListWithItemsFrom(repository, cursor);
    }

    @Override
    public final void call(Object object) {
        switch (type) {
            // Type 0 needs a WishList. Every other type treats the value as a CollectionResponse,
            // and a wrong class throws ClassCastException.
            case 0:
                ListRepository.persistWishList(repository, (WishList) object);
                return;
            default:
                ListRepository.persistRemoteWishLists(repository, (CollectionResponse) object);
        }
    }
}
