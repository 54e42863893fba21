package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.services.retry.SmartNetCardRetryStrategy;

import ed.c_2;

import me.a_2;

/**
 * Takes nothing but the module, unlike the scanner strategy, which is built from a RetryWithDelay.
 */
public final class ApplicationModule_ProvideSmartNetCardRetryStrategyFactory implements a_2 {
  public final ApplicationModule module;

  public ApplicationModule_ProvideSmartNetCardRetryStrategyFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SmartNetCardRetryStrategy get() {
    return provideSmartNetCardRetryStrategy(module);
  }

  public static ApplicationModule_ProvideSmartNetCardRetryStrategyFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideSmartNetCardRetryStrategyFactory(module);
  }

  public static SmartNetCardRetryStrategy provideSmartNetCardRetryStrategy(
      ApplicationModule instance) {
    // Each call reaches the module again; any reuse of one strategy object is up to the module.
    SmartNetCardRetryStrategy strategy = instance.provideSmartNetCardRetryStrategy();
    c_2.d(strategy);
    return strategy;
  }
}
