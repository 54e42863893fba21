/*
 * Holds two strings and, when call_2 receives a MobileOAuth instance, passes them in order to a
 * UserRepository request. Type 0 runs authenticateRequest, and any other type runs
 * authGoogleRequest.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileOAuth;

// Runs a two-argument OAuth request, picked by type.
public final class TwoStringApiCallable implements fg.g_2 {
    public final int type;
    /**
     * The constructor takes type first, then firstArgument, then secondArgument, and both requests
     * receive the two strings in that order.
     */
    public final String firstArgument;
    public final String secondArgument;

    public TwoStringApiCallable(int type, String firstArgument, String secondArgument) {
        this.type = type;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override
    public final Object call_2(Object value) {
        switch (type) {
            case 0:
                return UserRepository.authenticateRequest(firstArgument, secondArgument, (MobileOAuth) value);
            default:
                return UserRepository.authGoogleRequest(firstArgument, secondArgument, (MobileOAuth) value);
        }
    }
}
