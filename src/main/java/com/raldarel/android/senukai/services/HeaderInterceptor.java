/*
 * Adds an Accept-Language header to each outgoing request, plus a Bearer Authorization header when
 * an access token is stored. Both values are read from Prefs on every call, so a change of
 * language or login takes effect on the next request.
 */
package com.raldarel.android.senukai.services;

import com.raldarel.android.senukai.utils.Prefs;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class HeaderInterceptor implements Interceptor {

    public final Prefs prefs;

    public HeaderInterceptor(Prefs prefs) {
        this.prefs = prefs;
    }

    private String getAuthHeader() {
        // Gives null when no token is stored; a token "abc" gives "Bearer abc".
        return prefs.getAccessToken() == null ? null : "Bearer " + prefs.getAccessToken();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String langCode = prefs.getSelectedLanguageCode();
        Request request = chain.request();
        Request.Builder builder = request.newBuilder()
                .addHeader("Accept-Language", langCode);
        if (getAuthHeader() != null) {
            builder.addHeader("Authorization", getAuthHeader());
        }
        return chain.proceed(builder.build());
    }
}
