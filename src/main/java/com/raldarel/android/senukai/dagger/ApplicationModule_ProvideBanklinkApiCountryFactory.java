/*
 * Dagger Provider for the Banklink country: get() returns whatever the module supplies and throws
 * if that value is null.
 */
package com.raldarel.android.senukai.dagger;

import banklink.BanklinkApiCountry;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBanklinkApiCountryFactory
    implements Provider<BanklinkApiCountry> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideBanklinkApiCountryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BanklinkApiCountry get() {
    return provideBanklinkApiCountry(module);
  }

  public static ApplicationModule_ProvideBanklinkApiCountryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBanklinkApiCountryFactory(module);
  }

  public static BanklinkApiCountry provideBanklinkApiCountry(ApplicationModule instance) {
    BanklinkApiCountry country = instance.provideBanklinkApiCountry();
    // The module returns a constant enum value, so this check can only fail if that method is
    // changed to return null.
    Preconditions.checkNotNullFromProvides(country);
    return country;
  }
}
