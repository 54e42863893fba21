/*
 * Dagger Provider that builds an AppRemoteConfig. get() resolves a FirebaseRemoteConfig and a Gson
 * from their providers, then hands both to the static helper, which calls the module method and
 * rejects a null result.
 */
package com.raldarel.android.senukai.dagger;

import com.google.gson.Gson;
import com.raldarel.android.senukai.utils.AppRemoteConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ApplicationModule_ProvideAppRemoteConfigFactory
    implements Provider<AppRemoteConfig> {
  public final ApplicationModule module;

  public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideAppRemoteConfigFactory(
      ApplicationModule module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppRemoteConfig get() {
    // Both dependencies are resolved in argument order on each get(), so the Firebase provider
    // runs before the Gson provider.
    return provideAppRemoteConfig(
        module, firebaseRemoteConfigProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvideAppRemoteConfigFactory create(
      ApplicationModule module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideAppRemoteConfigFactory(
        module, firebaseRemoteConfigProvider, gsonProvider);
  }

  public static AppRemoteConfig provideAppRemoteConfig(
      ApplicationModule instance, FirebaseRemoteConfig firebaseRemoteConfig, Gson gson) {
    // The same parameters, in the same order, are passed to
    // ApplicationModule.provideAppRemoteConfig.
    AppRemoteConfig config = instance.provideAppRemoteConfig(firebaseRemoteConfig, gson);
    // A null config fails here with a NullPointerException naming the @Provides method.
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }
}
