/*
 * Wraps UserRepository steps behind one type number. call_2 calls getLocalUserAfterCreate for type
 * 0 and getLocalUserAfterFacebookAuth otherwise. call(Object) runs a side effect after a remote
 * fetch, a revoke, an auth response or a Google auth response.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.data.models.response.oauth.OAuth;
import com.raldarel.android.senukai.data.models.response.users.CreateUserResponse;
import com.raldarel.android.senukai.data.models.response.users.User;

import fg.b;

import retrofit2.Response;

// Maps and handles user creation, auth and revoke results, picked by type.
public final class UserCreateMapper implements fg.g_2, b {
    public final int type;
    public final UserRepository repository;

    public UserCreateMapper(UserRepository repository, int type) {
        this.type = type;
        this.repository = repository;
    }

    @Override
    public final Object call_2(Object value) {
        switch (type) {
            case 0:
                return UserRepository.getLocalUserAfterCreate(repository, (CreateUserResponse) value);
            default:
                return UserRepository.getLocalUserAfterFacebookAuth(repository, (CreateUserResponse) value);
        }
    }

    @Override
    public final void call(Object object) {
        switch (type) {
            // Types 1, 2 and 3 take a User, a retrofit2 Response and an OAuth. Type 0 and any
            // other number take a CreateUserResponse for the Google auth handler.
            case 1:
                UserRepository.registerAfterRemoteFetch(repository, (User) object);
                return;
            case 2:
                UserRepository.clearUserDataAfterRevoke(repository, (Response) object);
                return;
            case 3:
                UserRepository.applyAuthResponse(repository, (OAuth) object);
                return;
            default:
                UserRepository.handleGoogleAuthResponse(repository, (CreateUserResponse) object);
        }
    }
}
