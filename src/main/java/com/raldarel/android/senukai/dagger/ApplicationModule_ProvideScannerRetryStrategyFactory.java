/*
 * Supplies a ScannerRetryStrategy that the module builds from a RetryWithDelay, which this factory
 * fetches from delayProvider on each get() call. The static provideScannerRetryStrategy performs
 * the module call and the null check, so it can be used with a delay already in hand.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.services.retry.RetryWithDelay;
import com.raldarel.android.senukai.services.retry.ScannerRetryStrategy;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideScannerRetryStrategyFactory implements Provider {
  public final ApplicationModule module;

  public final Provider<RetryWithDelay> delayProvider;

  public ApplicationModule_ProvideScannerRetryStrategyFactory(
      ApplicationModule module, Provider<RetryWithDelay> delayProvider) {
    this.module = module;
    this.delayProvider = delayProvider;
  }

  @Override
  public ScannerRetryStrategy get() {
    // delayProvider.get() runs before the module method; whether it returns a fresh or a shared
    // RetryWithDelay depends on the provider passed to create.
    return provideScannerRetryStrategy(module, delayProvider.get());
  }

  public static ApplicationModule_ProvideScannerRetryStrategyFactory create(
      ApplicationModule module, Provider<RetryWithDelay> delayProvider) {
    return new ApplicationModule_ProvideScannerRetryStrategyFactory(module, delayProvider);
  }

  public static ScannerRetryStrategy provideScannerRetryStrategy(
      ApplicationModule instance, RetryWithDelay delay) {
    ScannerRetryStrategy strategy = instance.provideScannerRetryStrategy(delay);
    Preconditions.checkNotNullFromProvides(strategy);
    return strategy;
  }
}
