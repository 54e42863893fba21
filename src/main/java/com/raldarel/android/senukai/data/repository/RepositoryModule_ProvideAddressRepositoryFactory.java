package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.AddressRetryStrategy;

import common.RepositoryContext;

/**
 * Builds an AddressRepository through RepositoryModule. get reads every dependency from its
 * provider on each call, so the factory holds only the providers and never a built repository.
 */
public final class RepositoryModule_ProvideAddressRepositoryFactory implements me.a_2<AddressRepository> {
  public final RepositoryModule module;

  public final me.a_2<RepositoryContext> ctxProvider;

  public final me.a_2<MobileAPI> apiProvider;

  public final me.a_2<AddressRetryStrategy> retryStrategyProvider;

  public RepositoryModule_ProvideAddressRepositoryFactory(RepositoryModule module,
      me.a_2<RepositoryContext> ctxProvider, me.a_2<MobileAPI> apiProvider,
      me.a_2<AddressRetryStrategy> retryStrategyProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.apiProvider = apiProvider;
    this.retryStrategyProvider = retryStrategyProvider;
  }

  @Override
  public AddressRepository get() {
    // Arguments must keep the module method's order: context, API, retry strategy.
    return provideAddressRepository(module, ctxProvider.get(), apiProvider.get(), retryStrategyProvider.get());
  }

  public static RepositoryModule_ProvideAddressRepositoryFactory create(RepositoryModule module,
      me.a_2<RepositoryContext> ctxProvider, me.a_2<MobileAPI> apiProvider,
      me.a_2<AddressRetryStrategy> retryStrategyProvider) {
    return new RepositoryModule_ProvideAddressRepositoryFactory(module, ctxProvider, apiProvider, retryStrategyProvider);
  }

  /**
   * Static, so it can run without a factory instance. The module's result passes through ed.c_2.d
   * first.
   */
  public static AddressRepository provideAddressRepository(RepositoryModule instance,
      RepositoryContext ctx, MobileAPI api, AddressRetryStrategy retryStrategy) {
    AddressRepository repository = instance.provideAddressRepository(ctx, api, retryStrategy);
    ed.c_2.d(repository);
    return repository;
  }
}
