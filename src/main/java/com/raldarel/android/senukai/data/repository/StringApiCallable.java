/*
 * Holds one string and runs one request with it when call_2 receives a service instance. Type 0
 * creates a wish list through MobileAPI, and any other type requests a password reset through
 * MobileOAuth.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.MobileOAuth;

// Runs a single-argument API request, picked by type.
public final class StringApiCallable implements fg.g_2 {
    public final int type;
    public final String argument;

    public StringApiCallable(String argument, int type) {
        this.type = type;
        this.argument = argument;
    }

    @Override
    public final Object call_2(Object value) {
        switch (type) {
            case 0:
                return ListRepository.createWishList(argument, (MobileAPI) value);
            default:
                return UserRepository.resetPasswordRequest(argument, (MobileOAuth) value);
        }
    }
}
