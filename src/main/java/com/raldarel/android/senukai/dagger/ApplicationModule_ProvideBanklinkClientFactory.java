/*
 * Dagger Provider for BanklinkClient: get() first resolves the country from countryProvider, then
 * lets the module build the client and rejects a null result.
 */
package com.raldarel.android.senukai.dagger;

import banklink.BanklinkApiCountry;
import banklink.BanklinkClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBanklinkClientFactory
    implements Provider<BanklinkClient> {
  public final ApplicationModule module;

  public final Provider<BanklinkApiCountry> countryProvider;

  public ApplicationModule_ProvideBanklinkClientFactory(
      ApplicationModule module, Provider<BanklinkApiCountry> countryProvider) {
    this.module = module;
    this.countryProvider = countryProvider;
  }

  @Override
  public BanklinkClient get() {
    // The country is fetched again on every get(), before the module's own null checks run.
    return provideBanklinkClient(module, countryProvider.get());
  }

  public static ApplicationModule_ProvideBanklinkClientFactory create(
      ApplicationModule module, Provider<BanklinkApiCountry> countryProvider) {
    return new ApplicationModule_ProvideBanklinkClientFactory(module, countryProvider);
  }

  public static BanklinkClient provideBanklinkClient(
      ApplicationModule instance, BanklinkApiCountry country) {
    BanklinkClient client = instance.provideBanklinkClient(country);
    // This runs after the module's explicit null checks on the context and country and guards only
    // the returned client.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
