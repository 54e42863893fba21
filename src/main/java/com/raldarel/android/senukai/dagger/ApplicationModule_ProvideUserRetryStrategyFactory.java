/*
 * Supplies a UserRetryStrategy that the module builds from a RetryUnauthorized, fetched from
 * unauthorizedProvider each time get() is called. If unauthorizedProvider is an
 * ApplicationModule_ProvideRetryUnauthorizedFactory, one get() here also runs that factory's get()
 * and its three providers for MobileOAuth, Prefs and RetryWithDelay.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.services.retry.UserRetryStrategy;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserRetryStrategyFactory implements Provider {
  public final ApplicationModule module;

  public final Provider<RetryUnauthorized> unauthorizedProvider;

  public ApplicationModule_ProvideUserRetryStrategyFactory(
      ApplicationModule module, Provider<RetryUnauthorized> unauthorizedProvider) {
    this.module = module;
    this.unauthorizedProvider = unauthorizedProvider;
  }

  @Override
  public UserRetryStrategy get() {
    return provideUserRetryStrategy(module, unauthorizedProvider.get());
  }

  public static ApplicationModule_ProvideUserRetryStrategyFactory create(
      ApplicationModule module, Provider<RetryUnauthorized> unauthorizedProvider) {
    return new ApplicationModule_ProvideUserRetryStrategyFactory(module, unauthorizedProvider);
  }

  public static UserRetryStrategy provideUserRetryStrategy(
      ApplicationModule instance, RetryUnauthorized unauthorized) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException.
    UserRetryStrategy strategy = instance.provideUserRetryStrategy(unauthorized);
    Preconditions.checkNotNullFromProvides(strategy);
    return strategy;
  }
}
