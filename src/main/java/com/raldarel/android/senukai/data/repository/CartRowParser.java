/*
 * Pairs two callbacks on the same CartRepository: a cursor parser that builds a cart item list
 * through parseCartItemList, and an action that persists a received Cart.
 */
package com.raldarel.android.senukai.data.repository;

import android.database.Cursor;

import com.raldarel.android.senukai.data.models.response.cart.Cart;

import fg.b;

// Reads cart rows from a cursor and persists received carts.
public final class CartRowParser implements BaseRepository.Func, b {
    public final CartRepository repository;

    public CartRowParser(CartRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Cursor cursor) {
        return CartRepository.parseCartItemList(repository, cursor);
    }

    @Override
    public final void call(Object cartObject) {
        // The cast comes first, so a non-Cart value fails with ClassCastException and nothing is
        // saved.
        repository.persist((Cart) cartObject);
    }
}
