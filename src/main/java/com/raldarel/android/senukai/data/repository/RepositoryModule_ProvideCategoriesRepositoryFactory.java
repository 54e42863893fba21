/*
 * Implements Provider<CategoriesRepository> on top of RepositoryModule. get asks ctxProvider for
 * the BriteDatabase, apiProvider for MobileAPI and retryStrategyProvider for the RetryWithDelay.
 * It then routes all three, with the module, through the static provideCategoriesRepository, which
 * calls the module method and null-checks the result. The constructor and create only record
 * references, so the providers are first used at get time.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryWithDelay;

import com.squareup.sqlbrite.BriteDatabase;

public final class RepositoryModule_ProvideCategoriesRepositoryFactory implements javax.inject.Provider<CategoriesRepository> {
  public final RepositoryModule module;

  public final javax.inject.Provider<BriteDatabase> ctxProvider;

  public final javax.inject.Provider<MobileAPI> apiProvider;

  /**
   * Typed for RetryWithDelay, the same strategy type the module gives the language, promotion,
   * store and support repositories.
   */
  public final javax.inject.Provider<RetryWithDelay> retryStrategyProvider;

  public RepositoryModule_ProvideCategoriesRepositoryFactory(RepositoryModule module,
      javax.inject.Provider<BriteDatabase> ctxProvider, javax.inject.Provider<MobileAPI> apiProvider,
      javax.inject.Provider<RetryWithDelay> retryStrategyProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.apiProvider = apiProvider;
    this.retryStrategyProvider = retryStrategyProvider;
  }

  @Override
  public CategoriesRepository get() {
    return provideCategoriesRepository(module, ctxProvider.get(), apiProvider.get(), retryStrategyProvider.get());
  }

  public static RepositoryModule_ProvideCategoriesRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<BriteDatabase> ctxProvider, javax.inject.Provider<MobileAPI> apiProvider,
      javax.inject.Provider<RetryWithDelay> retryStrategyProvider) {
    return new RepositoryModule_ProvideCategoriesRepositoryFactory(module, ctxProvider, apiProvider, retryStrategyProvider);
  }

  /**
   * Static, so it can run without a factory instance. The module's result passes through Preconditions
   * first.
   */
  public static CategoriesRepository provideCategoriesRepository(RepositoryModule instance,
      BriteDatabase ctx, MobileAPI api, RetryWithDelay retryStrategy) {
    CategoriesRepository repository = instance.provideCategoriesRepository(ctx, api, retryStrategy);
    // Makes a null from the module fail here rather than at the injection site.
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
