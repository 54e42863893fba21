/*
 * Produces Features from an AppRemoteConfig. get() pulls the config from its provider,
 * ApplicationModule builds the Features from it, and a null result is rejected. Because the
 * provider is queried on every call, each get() works from whatever config that provider yields at
 * that moment.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Features;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFeaturesFactory implements Provider {
    public final ApplicationModule module;
    public final Provider<AppRemoteConfig> remoteConfig;

    public ApplicationModule_ProvideFeaturesFactory(
            ApplicationModule module,
            Provider<AppRemoteConfig> remoteConfig) {
        this.module = module;
        this.remoteConfig = remoteConfig;
    }

    /**
     * Get Object.
     *
     * @return instance.
     */
    @Override
    public Features get() {
        return provideFeatures(module, remoteConfig.get());
    }

    /**
     * Create.
     */
    public static ApplicationModule_ProvideFeaturesFactory create(ApplicationModule module,
            Provider<AppRemoteConfig> remoteConfig) {
        return new ApplicationModule_ProvideFeaturesFactory(module, remoteConfig);
    }

    /**
     * Provide features.
     */
    public static Features provideFeatures(ApplicationModule instance,
            AppRemoteConfig remoteConfig) {
        Features features = instance.provideFeatures(remoteConfig);
        // Throws NullPointerException when the module returns null, so callers of get() never
        // receive a null Features.
        Preconditions.checkNotNullFromProvides(features);
        return features;
    }
}
