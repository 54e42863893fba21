package com.raldarel.android.senukai.data.repository;

import com.google.gson.Gson;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryWithDelay;
import database.RepositoryContext;
import ed.c_2;
import me.a_2;

/**
 * Supplies StoreRepository. Unlike the other repository factories here, it also needs a Gson
 * instance, which goes to the module along with the rest.
 */
public final class RepositoryModule_ProvideStoreRepositoryFactory implements a_2<StoreRepository> {
  public final RepositoryModule module;

  public final a_2<RepositoryContext> contextProvider;

  public final a_2<MobileAPI> apiProvider;

  public final a_2<RetryWithDelay> retryProvider;

  public final a_2<Gson> gsonProvider;

  public RepositoryModule_ProvideStoreRepositoryFactory(RepositoryModule module,
      a_2<RepositoryContext> contextProvider, a_2<MobileAPI> apiProvider,
      a_2<RetryWithDelay> retryProvider, a_2<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.retryProvider = retryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StoreRepository get() {
    // Each call resolves all four providers and asks the module again; this factory keeps no
    // result between calls.
    return provideStoreRepository(module, contextProvider.get(), apiProvider.get(), retryProvider.get(), gsonProvider.get());
  }

  public static RepositoryModule_ProvideStoreRepositoryFactory create(RepositoryModule module,
      a_2<RepositoryContext> contextProvider, a_2<MobileAPI> apiProvider,
      a_2<RetryWithDelay> retryProvider, a_2<Gson> gsonProvider) {
    return new RepositoryModule_ProvideStoreRepositoryFactory(module, contextProvider, apiProvider, retryProvider, gsonProvider);
  }

  /**
   * Static form used when the context, API, retry value and Gson are already resolved.
   */
  public static StoreRepository provideStoreRepository(RepositoryModule module,
      RepositoryContext context, MobileAPI api, RetryWithDelay retry, Gson gson) {
    StoreRepository repository = module.provideStoreRepository(context, api, retry, gson);
    c_2.d(repository);
    return repository;
  }
}
