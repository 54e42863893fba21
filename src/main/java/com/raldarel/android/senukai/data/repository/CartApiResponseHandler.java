/*
 * Bridges a cart stream to CartRepository. call(Cursor) turns a cursor into a cart, and call_2
 * runs one of two cart steps on the incoming value; the constructor's type fixes which step.
 */
package com.raldarel.android.senukai.data.repository;

import android.database.Cursor;

import com.raldarel.android.senukai.services.MobileAPI;

import retrofit2.Response;

// Reads cart rows from a cursor and maps API input to a cart step picked by type.
public final class CartApiResponseHandler implements BaseRepository.Func, fg.g_2 {
    public final int type;
    public final CartRepository repository;

    public CartApiResponseHandler(CartRepository repository, int type) {
        this.type = type;
        this.repository = repository;
    }

    @Override
    public final Object call(Cursor cursor) {
        return CartRepository.parseCartFrom(repository, cursor);
    }

    @Override
    public final Object call_2(Object value) {
        switch (type) {
            // Type 1 expects a MobileAPI. Any other type, such as 0, expects a retrofit2 Response,
            // and a value of the wrong class makes the cast throw ClassCastException.
            case 1:
                return CartRepository.createOrFetchCart(repository, (MobileAPI) value);
            default:
                return CartRepository.refreshCartAfterRemoval(repository, (Response) value);
        }
    }
}
