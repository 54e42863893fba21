package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.services.retry.UserRetryStrategy;

import ed.c_2;

import me.a_2;

/**
 * UserRetryStrategy is built from a RetryUnauthorized, so its behaviour depends on the
 * MobileOAuth, Prefs and RetryWithDelay that went into that object.
 */
public final class ApplicationModule_ProvideUserRetryStrategyFactory implements a_2 {
  public final ApplicationModule module;

  public final a_2<RetryUnauthorized> unauthorizedProvider;

  public ApplicationModule_ProvideUserRetryStrategyFactory(
      ApplicationModule module, a_2<RetryUnauthorized> unauthorizedProvider) {
    this.module = module;
    this.unauthorizedProvider = unauthorizedProvider;
  }

  @Override
  public UserRetryStrategy get() {
    // Nothing is cached here, so a RetryUnauthorized is resolved again on every call before the
    // module method runs.
    return provideUserRetryStrategy(module, unauthorizedProvider.get());
  }

  public static ApplicationModule_ProvideUserRetryStrategyFactory create(
      ApplicationModule module, a_2<RetryUnauthorized> unauthorizedProvider) {
    return new ApplicationModule_ProvideUserRetryStrategyFactory(module, unauthorizedProvider);
  }

  public static UserRetryStrategy provideUserRetryStrategy(
      ApplicationModule instance, RetryUnauthorized unauthorized) {
    UserRetryStrategy strategy = instance.provideUserRetryStrategy(unauthorized);
    c_2.d(strategy);
    return strategy;
  }
}
