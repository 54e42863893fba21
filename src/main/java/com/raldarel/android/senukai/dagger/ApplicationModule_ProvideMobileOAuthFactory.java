/*
 * Creates MobileOAuth from an OkHttpClient, a Gson and a Prefs, pulling each from its provider
 * when get() runs. ApplicationModule does the construction, and a null result becomes a
 * NullPointerException before it reaches a caller.
 */
package com.raldarel.android.senukai.dagger;

import com.google.gson.Gson;
import com.raldarel.android.senukai.services.MobileOAuth;
import com.raldarel.android.senukai.utils.Prefs;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMobileOAuthFactory implements Provider {
    public final ApplicationModule module;
    public final Provider<OkHttpClient> client;
    public final Provider<Gson> gson;
    public final Provider<Prefs> prefs;

    public ApplicationModule_ProvideMobileOAuthFactory(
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
    public MobileOAuth get() {
        // Arguments resolve left to right (client, gson, prefs), and every get() asks all three
        // providers again, so this factory caches none of them.
        return provideMobileOAuth(module, client.get(), gson.get(), prefs.get());
    }

    /**
     * Create.
     */
    public static ApplicationModule_ProvideMobileOAuthFactory create(
            ApplicationModule module,
            Provider<OkHttpClient> client,
            Provider<Gson> gson,
            Provider<Prefs> prefs) {
        return new ApplicationModule_ProvideMobileOAuthFactory(module, client, gson, prefs);
    }

    /**
     * Provide mobile oauth.
     */
    public static MobileOAuth provideMobileOAuth(ApplicationModule instance,
            OkHttpClient client, Gson gson, Prefs prefs) {
        MobileOAuth auth = instance.provideMobileOAuth(client, gson, prefs);
        // Rejects a null MobileOAuth by throwing NullPointerException.
        Preconditions.checkNotNullFromProvides(auth);
        return auth;
    }
}
