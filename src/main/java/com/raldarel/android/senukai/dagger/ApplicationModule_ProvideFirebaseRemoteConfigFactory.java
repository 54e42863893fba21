/*
 * Exposes the FirebaseRemoteConfig that ApplicationModule returns as a Provider, asking the module
 * again on each get() and rejecting null. This class stores no remote config instance, so whether
 * one instance is shared is up to the module.
 */
package com.raldarel.android.senukai.dagger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ApplicationModule_ProvideFirebaseRemoteConfigFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideFirebaseRemoteConfigFactory(ApplicationModule module) {
        this.module = module;
    }

    /**
     * Get Object.
     *
     * @return instance.
     */
    @Override
    public FirebaseRemoteConfig get() {
        // Routes through the static helper so the null check is shared.
        return provideFirebaseRemoteConfig(module);
    }

    /**
     * Create.
     */
    public static ApplicationModule_ProvideFirebaseRemoteConfigFactory create(
            ApplicationModule module) {
        return new ApplicationModule_ProvideFirebaseRemoteConfigFactory(module);
    }

    /**
     * Provide firebase remote config.
     */
    public static FirebaseRemoteConfig provideFirebaseRemoteConfig(ApplicationModule instance) {
        FirebaseRemoteConfig remoteConfig = instance.provideFirebaseRemoteConfig();
        // NullPointerException is thrown here if the module returned null.
        Preconditions.checkNotNullFromProvides(remoteConfig);
        return remoteConfig;
    }
}
