/*
 * Stand-in for Google Sign-In (a sign-in service; not run here): the signed-in account. It takes
 * the place of the class of the same name in play-services-base, whose accounts only Google's
 * sign-in service creates.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String idToken;
    private final String email;

    GoogleSignInAccount(String idToken, String email) {
        this.idToken = idToken;
        this.email = email;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }
}
