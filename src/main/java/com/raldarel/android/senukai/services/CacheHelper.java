/*
 * Decides which OkHttp requests take part in response caching by matching a GET request's encoded
 * URL path against two fixed lists: CacheInterceptor consults the first and
 * OfflineCacheInterceptor the second.
 */
package com.raldarel.android.senukai.services;

import okhttp3.Request;

import java.util.Arrays;
import java.util.List;

public class CacheHelper {

    /**
     * Matched by exact string equality against the encoded path, so a trailing slash or a
     * different version prefix does not match.
     */
    public static final List<String> cacheablePaths = Arrays.asList(
            "/v1/scanner.json"
    );

    public static final List<String> stalePaths = Arrays.asList(
            "/v1/scanner.json"
    );

    /**
     * Check if request has a cache
     */
    public static boolean mayHaveCache(Request request) {
        // A null request gives false. GET /v1/scanner.json?query=x gives true because encodedPath
        // excludes the query string; a POST to the same path gives false.
        return request != null &&
                "GET".equals(request.method()) &&
                cacheablePaths.contains(request.url().encodedPath());
    }

    /**
     * Check if request has a stale cache
     */
    public static boolean mayBeStale(Request request) {
        return request != null &&
                "GET".equals(request.method()) &&
                stalePaths.contains(request.url().encodedPath());
    }

}
