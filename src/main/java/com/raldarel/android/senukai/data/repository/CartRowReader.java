/*
 * Pairs two callbacks on the one repository given at construction: a cursor parser that reads
 * through CartRepository.parseProductFrom, and an action that persists a received Cart.
 */
package com.raldarel.android.senukai.data.repository;

import android.database.Cursor;

import com.raldarel.android.senukai.data.models.response.cart.Cart;

import fg.b;

// Reads cart rows from a cursor and persists received carts.
public final class CartRowReader implements BaseRepository.Func, b {
    public final CartRepository repository;

    public CartRowReader(CartRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Cursor cursor) {
        return CartRepository.parseProductFrom(repository, cursor);
    }

    @Override
    public final void call(Object object) {
        // A non-Cart value throws ClassCastException here.
        repository.persist((Cart) object);
    }
}
