package com.raldarel.android.senukai.dagger;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the Gson used when building the API clients. It stores only the module reference.
 */
public final class ApplicationModule_ProvideGsonFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideGsonFactory(ApplicationModule module) {
        this.module = module;
    }

    /**
     * Get an instance.
     *
     * @return Gson instance
     */
    @Override
    public Gson get() {
        // No caching here. Repeated calls go back to the module each time.
        return provideGson(module);
    }

    /**
     * Create a new instance of dagger factory.
     *
     * @param module application module instance.
     *
     * @return factory instance
     */
    public static ApplicationModule_ProvideGsonFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideGsonFactory(module);
    }

    /**
     * Provide Gson instance.
     *
     * @param instance application module instance.
     *
     * @return Gson instance.
     */
    public static Gson provideGson(ApplicationModule instance) {
        // With a null module this throws NullPointerException on first use.
        Gson gson = instance.provideGson();
        Preconditions.checkNotNullFromProvides(gson);
        return gson;
    }
}
