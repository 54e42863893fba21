/*
 * get() resolves its inputs in a fixed order (Cache, logging, offline-cache, cache,
 * exception-parse, then header interceptor) and hands all of them to
 * ApplicationModule.provideOkHttpClient, which does the actual building. The static helper then
 * rejects a null client. The constructor, create, get() and the static helper must keep this same
 * parameter order. All six types differ, so a mismatched order fails to compile instead of
 * silently swapping parts.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.services.CacheInterceptor;
import com.raldarel.android.senukai.services.ExceptionParseInterceptor;
import com.raldarel.android.senukai.services.HeaderInterceptor;
import com.raldarel.android.senukai.services.OfflineCacheInterceptor;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.Cache;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the OkHttpClient from six separately provided parts: a Cache value and five interceptors.
 * It is the widest factory here, and most HTTP factories depend on the client it yields.
 */
public final class ApplicationModule_ProvideOkHttpClientFactory implements Provider {
    public final ApplicationModule module;
    /**
     * Holds the Provider<Cache>; its value is the first argument handed to the module.
     */
    public final Provider<Cache> dispatcher;
    public final Provider<HttpLoggingInterceptor> loggingInterceptor;
    public final Provider<OfflineCacheInterceptor> offlineCacheInterceptor;
    public final Provider<CacheInterceptor> cacheInterceptor;
    public final Provider<ExceptionParseInterceptor> exceptionParseInterceptor;
    public final Provider<HeaderInterceptor> headerInterceptor;

    /**
     * Stores the providers without calling them, so building this factory creates no interceptor
     * or cache; that happens only inside get().
     */
    public ApplicationModule_ProvideOkHttpClientFactory(
            ApplicationModule module,
            Provider<Cache> dispatcher,
            Provider<HttpLoggingInterceptor> loggingInterceptor,
            Provider<OfflineCacheInterceptor> offlineCacheInterceptor,
            Provider<CacheInterceptor> cacheInterceptor,
            Provider<ExceptionParseInterceptor> exceptionParseInterceptor,
            Provider<HeaderInterceptor> headerInterceptor) {
        this.module = module;
        this.dispatcher = dispatcher;
        this.loggingInterceptor = loggingInterceptor;
        this.offlineCacheInterceptor = offlineCacheInterceptor;
        this.cacheInterceptor = cacheInterceptor;
        this.exceptionParseInterceptor = exceptionParseInterceptor;
        this.headerInterceptor = headerInterceptor;
    }

    /**
     * Get Object.
     *
     * @return instance.
     */
    @Override
    public OkHttpClient get() {
        // All six providers are queried left to right in parameter order before the module is
        // called. A failing provider therefore prevents any client from being built, and the later
        // providers are not asked.
        return provideOkHttpClient(module, dispatcher.get(), loggingInterceptor.get(),
                offlineCacheInterceptor.get(), cacheInterceptor.get(),
                exceptionParseInterceptor.get(), headerInterceptor.get());
    }

    /**
     * Create.
     */
    public static ApplicationModule_ProvideOkHttpClientFactory create(ApplicationModule module,
            Provider<Cache> dispatcher,
            Provider<HttpLoggingInterceptor> loggingInterceptor,
            Provider<OfflineCacheInterceptor> offlineCacheInterceptor,
            Provider<CacheInterceptor> cacheInterceptor,
            Provider<ExceptionParseInterceptor> exceptionParseInterceptor,
            Provider<HeaderInterceptor> headerInterceptor) {
        return new ApplicationModule_ProvideOkHttpClientFactory(module, dispatcher, loggingInterceptor,
                offlineCacheInterceptor, cacheInterceptor,
                exceptionParseInterceptor, headerInterceptor);
    }

    /**
     * Provide ok http client.
     */
    public static OkHttpClient provideOkHttpClient(ApplicationModule instance,
            Cache dispatcher,
            HttpLoggingInterceptor loggingInterceptor,
            OfflineCacheInterceptor offlineCacheInterceptor,
            CacheInterceptor cacheInterceptor,
            ExceptionParseInterceptor exceptionParseInterceptor,
            HeaderInterceptor headerInterceptor) {
        // The six values are passed through unchanged and in the order received; the module
        // decides how they are attached to the client.
        OkHttpClient client = instance.provideOkHttpClient(dispatcher, loggingInterceptor,
                offlineCacheInterceptor, cacheInterceptor,
                exceptionParseInterceptor, headerInterceptor);
        // Throws NullPointerException if the module returned null, so factories depending on this
        // client never receive null.
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }
}
