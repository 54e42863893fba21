package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.data.models.response.cart.Cart;
import com.raldarel.android.senukai.services.MobileAPI;

import retrofit2.Response;

// Runs a cart or product step for an id; the payload is the API or the product repository, by type.
public final class CartOrProductCallable implements fg.g_2 {
    public final int type;
    /**
     * This holds a MobileAPI when type is 0 and a ProductRepository otherwise. If the two
     * disagree, the cast in call_2 fails.
     */
    public final Object payload;
    public final long referenceId;

    public CartOrProductCallable(int type, long referenceId, Object payload) {
        this.type = type;
        this.payload = payload;
        this.referenceId = referenceId;
    }

    /**
     * Type 0 removes referenceId from the given Cart. Other types refresh wish lists from a
     * Response.
     */
    @Override
    public final Object call_2(Object value) {
        switch (type) {
            case 0:
                return CartRepository.removeItemFromCart((MobileAPI) payload, referenceId, (Cart) value);
            default:
                return ProductRepository.refreshWishLists((ProductRepository) payload, referenceId, (Response) value);
        }
    }
}
