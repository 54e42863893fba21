/*
 * Wraps UserRepository steps behind one type number. For type 2, call_2 loads the local user after
 * a remote fetch; otherwise it starts a remote user load from an OAuth result. call(Object)
 * persists or handles user and auth responses.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.data.models.response.oauth.OAuth;
import com.raldarel.android.senukai.data.models.response.users.CreateUserResponse;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.data.models.response.users.UserResponse;

import fg.b;

// Maps and handles user repository results, picked by type.
public final class UserResultHandler implements b, fg.g_2 {
    public final int type;
    public final UserRepository repository;

    public UserResultHandler(UserRepository repository, int type) {
        this.type = type;
        this.repository = repository;
    }

    @Override
    public final Object call_2(Object value) {
        switch (type) {
            // Type 2 needs a User; every other type, 0 and 1 included, casts the value to OAuth.
            case 2:
                return UserRepository.getLocalUserAfterRemoteFetch(repository, (User) value);
            default:
                return UserRepository.remoteUserAfterAuth(repository, (OAuth) value);
        }
    }

    @Override
    public final void call(Object object) {
        switch (type) {
            // Type 0 takes a UserResponse, and types 1 and 4 each take a CreateUserResponse. Types
            // 2, 3 and any others reach the Facebook auth handler.
            case 0:
                UserRepository.persistUpdatedUser(repository, (UserResponse) object);
                return;
            case 1:
                UserRepository.handleCreatedUserAuth(repository, (CreateUserResponse) object);
                return;
            case 4:
                UserRepository.persistGoogleUser(repository, (CreateUserResponse) object);
                return;
            default:
                UserRepository.handleFacebookAuthResponse(repository, (CreateUserResponse) object);
        }
    }
}
