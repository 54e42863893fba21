package com.raldarel.android.senukai.services.authentication;

import com.raldarel.android.senukai.data.models.response.users.User;

/**
 * Told how a social sign-in ended; type names the provider.
 */
public interface AuthenticationListener {

    void authenticationSuccess(String type, User user);

    void authenticationError(String error);

    void authenticationCancel();
}
