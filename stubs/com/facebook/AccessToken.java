/*
 * Stand-in for Facebook Login (a sign-in service; not run here): the access token of a login.
 */
package com.facebook;

public final class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
