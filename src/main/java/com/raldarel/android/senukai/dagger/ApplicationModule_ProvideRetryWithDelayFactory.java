/*
 * Supplies a RetryWithDelay by calling the module's provideRetryWithDelay with no input other than
 * the stored module; get() delegates to the static provideRetryWithDelay, which can also be called
 * directly.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.services.retry.RetryWithDelay;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRetryWithDelayFactory implements Provider {
  public final ApplicationModule module;

  public ApplicationModule_ProvideRetryWithDelayFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RetryWithDelay get() {
    return provideRetryWithDelay(module);
  }

  public static ApplicationModule_ProvideRetryWithDelayFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRetryWithDelayFactory(module);
  }

  public static RetryWithDelay provideRetryWithDelay(ApplicationModule instance) {
    RetryWithDelay delay = instance.provideRetryWithDelay();
    // Passed through Preconditions.checkNotNullFromProvides before return, like every factory
    // here.
    Preconditions.checkNotNullFromProvides(delay);
    return delay;
  }
}
