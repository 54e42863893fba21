package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.utils.Prefs;

import common.RepositoryContext;

/**
 * Builds an OrderRepository through RepositoryModule. get reads every dependency from its provider
 * on each call, so the factory holds only the providers and never a built repository.
 */
public final class RepositoryModule_ProvideOrderRepositoryFactory implements me.a_2<OrderRepository> {
  public final RepositoryModule module;

  public final me.a_2<RepositoryContext> ctxProvider;

  public final me.a_2<MobileAPI> apiProvider;

  public final me.a_2<Prefs> prefsProvider;

  public final me.a_2<RetryUnauthorized> retryStrategyProvider;

  public RepositoryModule_ProvideOrderRepositoryFactory(RepositoryModule module,
      me.a_2<RepositoryContext> ctxProvider, me.a_2<MobileAPI> apiProvider,
      me.a_2<Prefs> prefsProvider, me.a_2<RetryUnauthorized> retryStrategyProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.retryStrategyProvider = retryStrategyProvider;
  }

  @Override
  public OrderRepository get() {
    // Arguments must keep the module method's order: context, API, prefs, retry strategy.
    return provideOrderRepository(module, ctxProvider.get(), apiProvider.get(), prefsProvider.get(), retryStrategyProvider.get());
  }

  public static RepositoryModule_ProvideOrderRepositoryFactory create(RepositoryModule module,
      me.a_2<RepositoryContext> ctxProvider, me.a_2<MobileAPI> apiProvider,
      me.a_2<Prefs> prefsProvider, me.a_2<RetryUnauthorized> retryStrategyProvider) {
    return new RepositoryModule_ProvideOrderRepositoryFactory(module, ctxProvider, apiProvider, prefsProvider, retryStrategyProvider);
  }

  /**
   * Static, so it can run without a factory instance. The module's result passes through ed.c_2.d
   * first.
   */
  public static OrderRepository provideOrderRepository(RepositoryModule instance, RepositoryContext ctx,
      MobileAPI api, Prefs prefs, RetryUnauthorized retryStrategy) {
    OrderRepository repository = instance.provideOrderRepository(ctx, api, prefs, retryStrategy);
    ed.c_2.d(repository);
    return repository;
  }
}
