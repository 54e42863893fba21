/*
 * Dagger Provider that builds an AddressRetryStrategy. get() first resolves a RetryUnauthorized
 * through the injected provider, then passes it to the static helper, which calls the module
 * method and rejects a null result.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.services.retry.AddressRetryStrategy;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAddressRetryStrategyFactory
    implements Provider<AddressRetryStrategy> {
  public final ApplicationModule module;

  public final Provider<RetryUnauthorized> unauthorizedProvider;

  public ApplicationModule_ProvideAddressRetryStrategyFactory(
      ApplicationModule module, Provider<RetryUnauthorized> unauthorizedProvider) {
    this.module = module;
    this.unauthorizedProvider = unauthorizedProvider;
  }

  @Override
  public AddressRetryStrategy get() {
    // The RetryUnauthorized provider is asked again on every get(), so each strategy wraps
    // whatever that provider returns at that moment.
    return provideAddressRetryStrategy(module, unauthorizedProvider.get());
  }

  public static ApplicationModule_ProvideAddressRetryStrategyFactory create(
      ApplicationModule module, Provider<RetryUnauthorized> unauthorizedProvider) {
    return new ApplicationModule_ProvideAddressRetryStrategyFactory(module, unauthorizedProvider);
  }

  public static AddressRetryStrategy provideAddressRetryStrategy(
      ApplicationModule instance, RetryUnauthorized unauthorized) {
    AddressRetryStrategy strategy = instance.provideAddressRetryStrategy(unauthorized);
    // A null from the module method stops here with a NullPointerException instead of reaching the
    // injection site.
    Preconditions.checkNotNullFromProvides(strategy);
    return strategy;
  }
}
