/*
 * Maps a MobileAPI to a request for the stored id chosen by type: 0 requests the address, 1 the
 * product, and any other value the product variants. Input that is not a MobileAPI fails the cast.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;

import rx.functions.Func1;

public final class MobileApiFunction implements Func1 {

    public final int type;

    public final long id;

    public MobileApiFunction(int type, long id) {
        this.type = type;
        this.id = id;
    }

    @Override
    public final Object call(Object obj) {
        switch (this.type) {
            case 0:
                return AddressRepository.requestAddress(this.id, (MobileAPI) obj);
            case 1:
                return ProductRepository.requestProduct(this.id, (MobileAPI) obj);
            default:
                return ProductRepository.requestProductVariants(this.id, (MobileAPI) obj);
        }
    }
}
