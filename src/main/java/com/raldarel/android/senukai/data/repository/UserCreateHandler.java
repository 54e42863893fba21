/*
 * Wraps UserRepository steps behind one type number. call_2 turns an input into the result of a
 * repository step, and call(Object) runs a side effect such as persisting or registering a user.
 * Unlisted numbers go to each method's default branch.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.data.models.response.users.CreateUserResponse;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.data.models.response.users.UserResponse;
import com.raldarel.android.senukai.services.MobileOAuth;

import fg.b;

// Maps and handles user creation and auth results, picked by type.
public final class UserCreateHandler implements b, fg.g_2 {
    public final int type;
    public final UserRepository repository;

    public UserCreateHandler(UserRepository repository, int type) {
        this.type = type;
        this.repository = repository;
    }

    @Override
    public final Object call_2(Object value) {
        switch (type) {
            // Type 2 expects a MobileOAuth and requests access revocation. Every other type, such
            // as 0, expects a CreateUserResponse and calls getLocalUserAfterGoogleAuth.
            case 2:
                return UserRepository.revokeAccessRequest(repository, (MobileOAuth) value);
            default:
                return UserRepository.getLocalUserAfterGoogleAuth(repository, (CreateUserResponse) value);
        }
    }

    @Override
    public final void call(Object object) {
        switch (type) {
            case 0:
                // Type 0 and the default both take a CreateUserResponse, type 1 takes a User and
                // type 3 takes a UserResponse; a mismatch throws ClassCastException.
                UserRepository.registerCreatedUserOnAirship(repository, (CreateUserResponse) object);
                return;
            case 1:
                UserRepository.persistUser(repository, (User) object);
                return;
            case 3:
                UserRepository.registerFromConsentResponse(repository, (UserResponse) object);
                return;
            default:
                UserRepository.registerFacebookUserOnAirship(repository, (CreateUserResponse) object);
        }
    }
}
