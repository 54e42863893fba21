/*
 * Builds the MobileAPI from an OkHttpClient, a Gson and a Prefs, resolving each from its own
 * provider on every get() call and passing them to ApplicationModule. The static create and
 * provideMobileApi methods expose the same steps for callers holding either providers or ready
 * instances. Both paths reject a null API.
 */
package com.raldarel.android.senukai.dagger;

import com.google.gson.Gson;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.utils.Prefs;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMobileApiFactory implements Provider {
    public final ApplicationModule module;
    public final Provider<OkHttpClient> client;
    public final Provider<Gson> gson;
    public final Provider<Prefs> prefs;

    public ApplicationModule_ProvideMobileApiFactory(
            ApplicationModule module,
            Provider<OkHttpClient> client,
            Provider<Gson> gson,
            Provider<Prefs> prefs) {
        this.module = module;
        this.client = client;
        this.gson = gson;
        this.prefs = prefs;
    }

    /**
     * Get Object.
     *
     * @return instance.
     */
    @Override
    public MobileAPI get() {
        // Providers are queried in argument order: client, then gson, then prefs. A failure in an
        // earlier one stops the later ones from being asked.
        return provideMobileApi(module, client.get(), gson.get(), prefs.get());
    }

    /**
     * Create.
     */
    public static ApplicationModule_ProvideMobileApiFactory create(
            ApplicationModule module,
            Provider<OkHttpClient> client,
            Provider<Gson> gson,
            Provider<Prefs> prefs) {
        return new ApplicationModule_ProvideMobileApiFactory(module, client, gson, prefs);
    }

    /**
     * Provide mobile api.
     */
    public static MobileAPI provideMobileApi(ApplicationModule instance,
            OkHttpClient client, Gson gson, Prefs prefs) {
        MobileAPI api = instance.provideMobileApi(client, gson, prefs);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
