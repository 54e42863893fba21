package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.utils.Prefs;

import common.RepositoryContext;

/**
 * Builds a ListRepository through RepositoryModule. Besides the usual dependencies, it needs a
 * ProductRepository provider, so building a list repository also builds a product repository.
 */
public final class RepositoryModule_ProvideListRepositoryFactory implements me.a_2<ListRepository> {
  public final RepositoryModule module;

  public final me.a_2<RepositoryContext> ctxProvider;

  public final me.a_2<MobileAPI> apiProvider;

  public final me.a_2<Prefs> prefsProvider;

  public final me.a_2<ProductRepository> productRepoProvider;

  public final me.a_2<RetryUnauthorized> retryUnauthorizedProvider;

  public RepositoryModule_ProvideListRepositoryFactory(RepositoryModule module,
      me.a_2<RepositoryContext> ctxProvider, me.a_2<MobileAPI> apiProvider,
      me.a_2<Prefs> prefsProvider, me.a_2<ProductRepository> productRepoProvider,
      me.a_2<RetryUnauthorized> retryUnauthorizedProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.productRepoProvider = productRepoProvider;
    this.retryUnauthorizedProvider = retryUnauthorizedProvider;
  }

  @Override
  public ListRepository get() {
    // Arguments must keep the module method's order: context, API, prefs, product repository,
    // retry strategy. Every provider is read on each call.
    return provideListRepository(module, ctxProvider.get(), apiProvider.get(), prefsProvider.get(), productRepoProvider.get(), retryUnauthorizedProvider.get());
  }

  public static RepositoryModule_ProvideListRepositoryFactory create(RepositoryModule module,
      me.a_2<RepositoryContext> ctxProvider, me.a_2<MobileAPI> apiProvider,
      me.a_2<Prefs> prefsProvider, me.a_2<ProductRepository> productRepoProvider,
      me.a_2<RetryUnauthorized> retryUnauthorizedProvider) {
    return new RepositoryModule_ProvideListRepositoryFactory(module, ctxProvider, apiProvider, prefsProvider, productRepoProvider, retryUnauthorizedProvider);
  }

  /**
   * Static, so it can run without a factory instance. The module's result passes through ed.c_2.d
   * first.
   */
  public static ListRepository provideListRepository(RepositoryModule instance, RepositoryContext ctx,
      MobileAPI api, Prefs prefs, ProductRepository productRepo,
      RetryUnauthorized retryUnauthorized) {
    ListRepository repository = instance.provideListRepository(ctx, api, prefs, productRepo, retryUnauthorized);
    ed.c_2.d(repository);
    return repository;
  }
}
