/*
 * Rewrites responses to GET requests on CacheHelper's cacheable paths so they carry a five-minute
 * max-age. The header is set after the network call returns, which lets OkHttp's cache keep and
 * reuse them for five minutes whatever the server sent.
 */
package com.raldarel.android.senukai.services;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class CacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        // The header can only be set on the response that comes back, so the request goes out
        // first.
        Response response = chain.proceed(request);

        // The built CacheControl renders as "max-age=300", and header() replaces any Cache-Control
        // the server sent rather than adding a second one.
        if (CacheHelper.mayHaveCache(request)) {

            // Set cache control so it is is valid for 5 minutes
            response = response.newBuilder()
                    .header("Cache-Control",
                            new CacheControl.Builder()
                                    .maxAge(5, TimeUnit.MINUTES)
                                    .build()
                                    .toString())
                    .build();

        }

        return response;
    }

}
