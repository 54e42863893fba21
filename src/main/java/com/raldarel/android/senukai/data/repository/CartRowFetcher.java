/*
 * Supplies two CartRepository callbacks: call(Cursor) parses a cart row through parseCartRow, and
 * call(Object) saves a received Cart through the repository's persist method.
 */
package com.raldarel.android.senukai.data.repository;

import android.database.Cursor;

import com.raldarel.android.senukai.data.models.response.cart.Cart;

import fg.b;

// Reads cart rows from a cursor and persists received carts.
public final class CartRowFetcher implements BaseRepository.Func, b {
    public final int type;
    public final CartRepository repository;

    public CartRowFetcher(CartRepository repository, int type) {
        this.type = type;
        this.repository = repository;
    }

    @Override
    public final Object call(Cursor cursor) {
        return CartRepository.parseCartRow(repository, cursor);
    }

    @Override
    public final void call(Object object) {
        switch (type) {
            default:
                // The value must be a Cart; any other object makes the cast throw
                // ClassCastException before anything is persisted.
                repository.persist((Cart) object);
                break;
        }
    }
}
