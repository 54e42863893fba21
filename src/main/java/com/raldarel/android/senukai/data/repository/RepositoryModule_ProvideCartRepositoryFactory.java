package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.CartRetryStrategy;
import com.raldarel.android.senukai.utils.Prefs;

import common.RepositoryContext;

/**
 * Builds a CartRepository through RepositoryModule. get reads every dependency from its provider
 * on each call, so the factory holds only the providers and never a built repository.
 */
public final class RepositoryModule_ProvideCartRepositoryFactory implements me.a_2<CartRepository> {
  public final RepositoryModule module;

  public final me.a_2<RepositoryContext> ctxProvider;

  public final me.a_2<MobileAPI> apiProvider;

  public final me.a_2<Prefs> prefsProvider;

  public final me.a_2<CartRetryStrategy> retryStrategyProvider;

  public RepositoryModule_ProvideCartRepositoryFactory(RepositoryModule module,
      me.a_2<RepositoryContext> ctxProvider, me.a_2<MobileAPI> apiProvider,
      me.a_2<Prefs> prefsProvider, me.a_2<CartRetryStrategy> retryStrategyProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.retryStrategyProvider = retryStrategyProvider;
  }

  @Override
  public CartRepository get() {
    // Arguments must keep the module method's order: context, API, prefs, retry strategy.
    return provideCartRepository(module, ctxProvider.get(), apiProvider.get(), prefsProvider.get(), retryStrategyProvider.get());
  }

  public static RepositoryModule_ProvideCartRepositoryFactory create(RepositoryModule module,
      me.a_2<RepositoryContext> ctxProvider, me.a_2<MobileAPI> apiProvider,
      me.a_2<Prefs> prefsProvider, me.a_2<CartRetryStrategy> retryStrategyProvider) {
    return new RepositoryModule_ProvideCartRepositoryFactory(module, ctxProvider, apiProvider, prefsProvider, retryStrategyProvider);
  }

  /**
   * Static, so it can run without a factory instance. The module's result passes through ed.c_2.d
   * first.
   */
  public static CartRepository provideCartRepository(RepositoryModule instance,
      RepositoryContext ctx, MobileAPI api, Prefs prefs, CartRetryStrategy retryStrategy) {
    CartRepository repository = instance.provideCartRepository(ctx, api, prefs, retryStrategy);
    ed.c_2.d(repository);
    return repository;
  }
}
