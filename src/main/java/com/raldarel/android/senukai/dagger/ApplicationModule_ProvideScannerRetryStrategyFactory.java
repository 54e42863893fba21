package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.services.retry.RetryWithDelay;
import com.raldarel.android.senukai.services.retry.ScannerRetryStrategy;

import ed.c_2;

import me.a_2;

/**
 * The strategy's only input is the RetryWithDelay that delayProvider yields at the moment get()
 * runs.
 */
public final class ApplicationModule_ProvideScannerRetryStrategyFactory implements a_2 {
  public final ApplicationModule module;

  public final a_2<RetryWithDelay> delayProvider;

  public ApplicationModule_ProvideScannerRetryStrategyFactory(
      ApplicationModule module, a_2<RetryWithDelay> delayProvider) {
    this.module = module;
    this.delayProvider = delayProvider;
  }

  @Override
  public ScannerRetryStrategy get() {
    // The delay is resolved again on every call; the static method below lets a caller pass its
    // own RetryWithDelay without a factory instance.
    return provideScannerRetryStrategy(module, delayProvider.get());
  }

  public static ApplicationModule_ProvideScannerRetryStrategyFactory create(
      ApplicationModule module, a_2<RetryWithDelay> delayProvider) {
    return new ApplicationModule_ProvideScannerRetryStrategyFactory(module, delayProvider);
  }

  public static ScannerRetryStrategy provideScannerRetryStrategy(
      ApplicationModule instance, RetryWithDelay delay) {
    ScannerRetryStrategy strategy = instance.provideScannerRetryStrategy(delay);
    c_2.d(strategy);
    return strategy;
  }
}
