/*
 * Adapts two AddressRepository static helpers to callback interfaces. The Cursor overload parses
 * address rows through the held repository, and the Object overload persists a CollectionResponse.
 * Neither holds state beyond that repository reference.
 */
package com.raldarel.android.senukai.data.repository;

import android.database.Cursor;

import com.raldarel.android.senukai.data.models.response.CollectionResponse;

import rx.functions.Action1;

public final class AddressCursorAction implements BaseRepository.Func, Action1 {

    public final AddressRepository repository;

    public AddressCursorAction(AddressRepository addressRepository) {
        this.repository = addressRepository;
    }

    @Override
    public final Object call(Cursor cursor) {
        return AddressRepository.parseAddressCursor(this.repository, cursor);
    }

    @Override
    public final void call(Object obj) {
        AddressRepository.persistAddresses(this.repository, (CollectionResponse) obj);
    }
}
