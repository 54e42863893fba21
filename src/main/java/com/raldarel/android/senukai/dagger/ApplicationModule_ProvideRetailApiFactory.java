/*
 * Builds a RetailApi from an OkHttpClient and a Gson, resolving each from its provider on every
 * get() call, passing both to ApplicationModule and rejecting a null result. No Prefs is involved
 * in this construction.
 */
package com.raldarel.android.senukai.dagger;

import com.google.gson.Gson;
import com.raldarel.android.senukai.services.RetailApi;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRetailApiFactory implements Provider {
    public final ApplicationModule module;
    public final Provider<OkHttpClient> client;
    public final Provider<Gson> gson;

    public ApplicationModule_ProvideRetailApiFactory(
            ApplicationModule module,
            Provider<OkHttpClient> client,
            Provider<Gson> gson) {
        this.module = module;
        this.client = client;
        this.gson = gson;
    }

    /**
     * Get Object.
     *
     * @return instance.
     */
    @Override
    public RetailApi get() {
        // client is resolved before gson because arguments are evaluated left to right; nothing is
        // cached between calls.
        return provideRetailApi(module, client.get(), gson.get());
    }

    /**
     * Create.
     */
    public static ApplicationModule_ProvideRetailApiFactory create(
            ApplicationModule module,
            Provider<OkHttpClient> client,
            Provider<Gson> gson) {
        return new ApplicationModule_ProvideRetailApiFactory(module, client, gson);
    }

    /**
     * Provide retail Api.
     */
    public static RetailApi provideRetailApi(ApplicationModule instance,
            OkHttpClient client, Gson gson) {
        RetailApi api = instance.provideRetailApi(client, gson);
        // Throws NullPointerException if the module returned null.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
