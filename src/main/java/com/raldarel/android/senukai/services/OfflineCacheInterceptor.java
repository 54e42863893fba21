/*
 * Lets cached responses serve while the device is offline. When no network is reported and the
 * request's path is in CacheHelper's stale list, the request is rewritten to accept a cached
 * response up to one day past its expiry before it continues down the chain.
 */
package com.raldarel.android.senukai.services;

import android.content.Context;

import com.raldarel.android.senukai.utils.Utils;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class OfflineCacheInterceptor implements Interceptor {

    public final Context context;

    public OfflineCacheInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        // Network state is checked on every request. maxStale(1 day) sends "max-stale=86400", so a
        // response stored with max-age=300 stays usable until 300 + 86400 seconds after it was
        // fetched.
        if (!Utils.isNetworkAvailable(context) && CacheHelper.mayBeStale(request)) {

            // Set cache control so it is valid for 1 day offline
            request = request.newBuilder()
                    .cacheControl(new CacheControl.Builder()
                            .maxStale(1, TimeUnit.DAYS)
                            .build())
                    .build();

        }

        return chain.proceed(request);

    }

}
