/*
 * Supplies StoreRepository instances as a Provider. get() resolves the database, MobileAPI,
 * RetryWithDelay and Gson providers and forwards them with the module to the static
 * provideStoreRepository. That method calls RepositoryModule.provideStoreRepository and rejects
 * null. Providers are stored unresolved, so dependencies are only fetched when get() runs.
 */
package com.raldarel.android.senukai.data.repository;

import com.google.gson.Gson;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryWithDelay;
import com.squareup.sqlbrite.BriteDatabase;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvideStoreRepositoryFactory implements Provider<StoreRepository> {
  public final RepositoryModule module;

  public final Provider<BriteDatabase> contextProvider;

  public final Provider<MobileAPI> apiProvider;

  public final Provider<RetryWithDelay> retryProvider;

  public final Provider<Gson> gsonProvider;

  public RepositoryModule_ProvideStoreRepositoryFactory(RepositoryModule module,
      Provider<BriteDatabase> contextProvider, Provider<MobileAPI> apiProvider,
      Provider<RetryWithDelay> retryProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.retryProvider = retryProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Arguments are resolved left to right on every call, database first and Gson last. No instance
   * is kept between calls.
   */
  @Override
  public StoreRepository get() {
    return provideStoreRepository(module, contextProvider.get(), apiProvider.get(), retryProvider.get(), gsonProvider.get());
  }

  public static RepositoryModule_ProvideStoreRepositoryFactory create(RepositoryModule module,
      Provider<BriteDatabase> contextProvider, Provider<MobileAPI> apiProvider,
      Provider<RetryWithDelay> retryProvider, Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvideStoreRepositoryFactory(module, contextProvider, apiProvider, retryProvider, gsonProvider);
  }

  /**
   * Usable without a factory instance when the dependencies are already at hand. A null from the
   * module raises NullPointerException.
   */
  public static StoreRepository provideStoreRepository(RepositoryModule module,
      BriteDatabase context, MobileAPI api, RetryWithDelay retry, Gson gson) {
    StoreRepository repository = module.provideStoreRepository(context, api, retry, gson);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
