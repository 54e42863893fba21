/*
 * Supplies an UrbanAirshipRetryStrategy from the module's no-argument
 * provideUrbanAirshipRetryStrategy; the public constructor and create only store the module, and
 * get() forwards to the static provideUrbanAirshipRetryStrategy, which can also be called directly
 * with a module instance.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.services.retry.UrbanAirshipRetryStrategy;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUrbanAirshipRetryStrategyFactory implements Provider {
  public final ApplicationModule module;

  public ApplicationModule_ProvideUrbanAirshipRetryStrategyFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public UrbanAirshipRetryStrategy get() {
    return provideUrbanAirshipRetryStrategy(module);
  }

  public static ApplicationModule_ProvideUrbanAirshipRetryStrategyFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideUrbanAirshipRetryStrategyFactory(module);
  }

  public static UrbanAirshipRetryStrategy provideUrbanAirshipRetryStrategy(
      ApplicationModule instance) {
    // Runs again on every get(); the result passes through Preconditions.checkNotNullFromProvides
    // before it is returned.
    UrbanAirshipRetryStrategy strategy = instance.provideUrbanAirshipRetryStrategy();
    // If the module method returns null, this call throws a NullPointerException, so a null
    // strategy never reaches the caller.
    Preconditions.checkNotNullFromProvides(strategy);
    return strategy;
  }
}
