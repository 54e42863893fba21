/*
 * Implements Provider<PromotionRepository>: each get draws a BriteDatabase, a MobileAPI and a
 * RetryWithDelay from the stored providers. It passes them through the static
 * providePromotionRepository, which calls RepositoryModule.providePromotionRepository and
 * null-checks the result. The MobileAPI drawn here is the one PromotionRepository wraps in its
 * apiObservable, and the RetryWithDelay is the strategy applied to its requests.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryWithDelay;

import com.squareup.sqlbrite.BriteDatabase;

public final class RepositoryModule_ProvidePromotionRepositoryFactory implements javax.inject.Provider<PromotionRepository> {
  public final RepositoryModule module;

  public final javax.inject.Provider<BriteDatabase> ctxProvider;

  public final javax.inject.Provider<MobileAPI> apiProvider;

  public final javax.inject.Provider<RetryWithDelay> retryWithDelayProvider;

  public RepositoryModule_ProvidePromotionRepositoryFactory(RepositoryModule module,
      javax.inject.Provider<BriteDatabase> ctxProvider, javax.inject.Provider<MobileAPI> apiProvider,
      javax.inject.Provider<RetryWithDelay> retryWithDelayProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.apiProvider = apiProvider;
    this.retryWithDelayProvider = retryWithDelayProvider;
  }

  @Override
  public PromotionRepository get() {
    // Every call draws new values and calls the module again; the factory does not keep the
    // repository it returns.
    return providePromotionRepository(module, ctxProvider.get(), apiProvider.get(), retryWithDelayProvider.get());
  }

  public static RepositoryModule_ProvidePromotionRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<BriteDatabase> ctxProvider, javax.inject.Provider<MobileAPI> apiProvider,
      javax.inject.Provider<RetryWithDelay> retryWithDelayProvider) {
    // Does the same as the constructor; providers are not checked, so a null one fails at the
    // first get.
    return new RepositoryModule_ProvidePromotionRepositoryFactory(module, ctxProvider, apiProvider, retryWithDelayProvider);
  }

  /**
   * Static, so it can run without a factory instance. The module's result passes through Preconditions
   * first.
   */
  public static PromotionRepository providePromotionRepository(RepositoryModule instance,
      BriteDatabase ctx, MobileAPI api, RetryWithDelay retryWithDelay) {
    PromotionRepository repository = instance.providePromotionRepository(ctx, api, retryWithDelay);
    // Rejects a null from the module with a NullPointerException.
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
