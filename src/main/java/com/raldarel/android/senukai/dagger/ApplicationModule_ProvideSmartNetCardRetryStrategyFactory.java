/*
 * Supplies a SmartNetCardRetryStrategy from the module's no-argument
 * provideSmartNetCardRetryStrategy, with get() forwarding to the static helper of the same name.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.services.retry.SmartNetCardRetryStrategy;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSmartNetCardRetryStrategyFactory implements Provider {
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
    // Called again on every get(), so this factory keeps no instance of its own; a null result
    // makes checkNotNullFromProvides throw a NullPointerException instead of returning.
    SmartNetCardRetryStrategy strategy = instance.provideSmartNetCardRetryStrategy();
    Preconditions.checkNotNullFromProvides(strategy);
    return strategy;
  }
}
