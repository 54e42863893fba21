package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryWithDelay;

import common.RepositoryContext;

/**
 * Builds a CategoriesRepository through RepositoryModule. get reads every dependency from its
 * provider on each call, so the factory holds only the providers and never a built repository.
 */
public final class RepositoryModule_ProvideCategoriesRepositoryFactory implements me.a_2<CategoriesRepository> {
  public final RepositoryModule module;

  public final me.a_2<RepositoryContext> ctxProvider;

  public final me.a_2<MobileAPI> apiProvider;

  public final me.a_2<RetryWithDelay> retryStrategyProvider;

  public RepositoryModule_ProvideCategoriesRepositoryFactory(RepositoryModule module,
      me.a_2<RepositoryContext> ctxProvider, me.a_2<MobileAPI> apiProvider,
      me.a_2<RetryWithDelay> retryStrategyProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.apiProvider = apiProvider;
    this.retryStrategyProvider = retryStrategyProvider;
  }

  @Override
  public CategoriesRepository get() {
    // Arguments must keep the module method's order: context, API, retry strategy.
    return provideCategoriesRepository(module, ctxProvider.get(), apiProvider.get(), retryStrategyProvider.get());
  }

  public static RepositoryModule_ProvideCategoriesRepositoryFactory create(RepositoryModule module,
      me.a_2<RepositoryContext> ctxProvider, me.a_2<MobileAPI> apiProvider,
      me.a_2<RetryWithDelay> retryStrategyProvider) {
    return new RepositoryModule_ProvideCategoriesRepositoryFactory(module, ctxProvider, apiProvider, retryStrategyProvider);
  }

  /**
   * Static, so it can run without a factory instance. The module's result passes through ed.c_2.d
   * first.
   */
  public static CategoriesRepository provideCategoriesRepository(RepositoryModule instance,
      RepositoryContext ctx, MobileAPI api, RetryWithDelay retryStrategy) {
    CategoriesRepository repository = instance.provideCategoriesRepository(ctx, api, retryStrategy);
    ed.c_2.d(repository);
    return repository;
  }
}
