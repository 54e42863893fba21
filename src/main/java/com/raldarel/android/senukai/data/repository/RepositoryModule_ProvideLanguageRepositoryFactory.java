/*
 * Supplies LanguageRepository instances by drawing a MobileAPI and a RetryWithDelay from two
 * providers on every get. It passes them, with the stored module, to the static
 * provideLanguageRepository, which calls RepositoryModule.provideLanguageRepository and applies
 * the null check before returning.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryWithDelay;

/**
 * Builds a LanguageRepository through RepositoryModule. Unlike most factories here, it takes no
 * BriteDatabase provider.
 */
public final class RepositoryModule_ProvideLanguageRepositoryFactory implements javax.inject.Provider<LanguageRepository> {
  public final RepositoryModule module;

  public final javax.inject.Provider<MobileAPI> apiProvider;

  public final javax.inject.Provider<RetryWithDelay> retryStrategyProvider;

  public RepositoryModule_ProvideLanguageRepositoryFactory(RepositoryModule module,
      javax.inject.Provider<MobileAPI> apiProvider, javax.inject.Provider<RetryWithDelay> retryStrategyProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.retryStrategyProvider = retryStrategyProvider;
  }

  @Override
  public LanguageRepository get() {
    // Each call draws both dependencies and calls the module again, so the factory keeps no
    // instance of its own.
    return provideLanguageRepository(module, apiProvider.get(), retryStrategyProvider.get());
  }

  public static RepositoryModule_ProvideLanguageRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<MobileAPI> apiProvider, javax.inject.Provider<RetryWithDelay> retryStrategyProvider) {
    // Does the same as the constructor; no argument is checked, so a null provider fails only when
    // get reaches it.
    return new RepositoryModule_ProvideLanguageRepositoryFactory(module, apiProvider, retryStrategyProvider);
  }

  /**
   * Static, so it can run without a factory instance. The module's result passes through Preconditions
   * first.
   */
  public static LanguageRepository provideLanguageRepository(RepositoryModule instance,
      MobileAPI api, RetryWithDelay retryStrategy) {
    LanguageRepository repository = instance.provideLanguageRepository(api, retryStrategy);
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
