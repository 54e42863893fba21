package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryWithDelay;

import common.RepositoryContext;

/**
 * Builds a PromotionRepository through RepositoryModule. get reads every dependency from its
 * provider on each call, so the factory holds only the providers and never a built repository.
 */
public final class RepositoryModule_ProvidePromotionRepositoryFactory implements me.a_2<PromotionRepository> {
  public final RepositoryModule module;

  public final me.a_2<RepositoryContext> ctxProvider;

  public final me.a_2<MobileAPI> apiProvider;

  public final me.a_2<RetryWithDelay> retryWithDelayProvider;

  public RepositoryModule_ProvidePromotionRepositoryFactory(RepositoryModule module,
      me.a_2<RepositoryContext> ctxProvider, me.a_2<MobileAPI> apiProvider,
      me.a_2<RetryWithDelay> retryWithDelayProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.apiProvider = apiProvider;
    this.retryWithDelayProvider = retryWithDelayProvider;
  }

  @Override
  public PromotionRepository get() {
    // Arguments must keep the module method's order: context, API, RetryWithDelay.
    return providePromotionRepository(module, ctxProvider.get(), apiProvider.get(), retryWithDelayProvider.get());
  }

  public static RepositoryModule_ProvidePromotionRepositoryFactory create(RepositoryModule module,
      me.a_2<RepositoryContext> ctxProvider, me.a_2<MobileAPI> apiProvider,
      me.a_2<RetryWithDelay> retryWithDelayProvider) {
    return new RepositoryModule_ProvidePromotionRepositoryFactory(module, ctxProvider, apiProvider, retryWithDelayProvider);
  }

  /**
   * Static, so it can run without a factory instance. The module's result passes through ed.c_2.d
   * first.
   */
  public static PromotionRepository providePromotionRepository(RepositoryModule instance,
      RepositoryContext ctx, MobileAPI api, RetryWithDelay retryWithDelay) {
    PromotionRepository repository = instance.providePromotionRepository(ctx, api, retryWithDelay);
    ed.c_2.d(repository);
    return repository;
  }
}
