/*
 * Bundles three UserRepository hooks. call(Cursor) parses a user from a cursor, and call_2 passes
 * a UserResponse to a UserRepository registration step. call(Object) persists, registers or clears
 * user data according to the constructor's type. call(Cursor) and call_2 behave the same for every
 * type; only call(Object) switches on it.
 */
package com.raldarel.android.senukai.data.repository;

import android.database.Cursor;

import com.raldarel.android.senukai.data.models.response.users.CreateUserResponse;
import com.raldarel.android.senukai.data.models.response.users.UserResponse;

import fg.b;

import retrofit2.Response;

// Reads users from a cursor and maps and handles user responses, picked by type.
public final class UserResponseHandler implements b, fg.g_2, BaseRepository.Func {
    public final int type;
    public final UserRepository repository;

    public UserResponseHandler(UserRepository repository, int type) {
        this.type = type;
        this.repository = repository;
    }

    @Override
    public final Object call(Cursor cursor) {
        return UserRepository.parseUserFromCursor(repository, cursor);
    }

    @Override
    public final Object call_2(Object value) {
        return UserRepository.registerOnAirshipResult(repository, (UserResponse) value);
    }

    @Override
    public final void call(Object object) {
        switch (type) {
            // The listed types are 0, 2, 4, 5 and 6. Types 1, 3 and any other number fall to the
            // default, which persists a Facebook user from a CreateUserResponse.
            case 0:
                UserRepository.registerUpdatedUserOnAirship(repository, (UserResponse) object);
                return;
            case 2:
                UserRepository.persistCreatedUser(repository, (CreateUserResponse) object);
                return;
            case 4:
                UserRepository.persistConsentUpdate(repository, (UserResponse) object);
                return;
            case 5:
                // Type 5 receives a retrofit2 Response after a delete and clears local user data
                // with it.
                UserRepository.clearUserDataAfterDelete(repository, (Response) object);
                return;
            case 6:
                UserRepository.registerGoogleUserOnAirship(repository, (CreateUserResponse) object);
                return;
            default:
                UserRepository.persistFacebookUser(repository, (CreateUserResponse) object);
        }
    }
}
