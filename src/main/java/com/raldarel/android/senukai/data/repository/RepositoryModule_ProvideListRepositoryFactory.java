/*
 * Implements Provider<ListRepository>: get draws five dependencies from their providers, namely
 * the database, API, Prefs, a ProductRepository and RetryUnauthorized. It passes them, with the
 * module, to provideListRepository, which calls the module and rejects a null result. Because
 * productRepoProvider is called inside get, building a ListRepository also obtains a
 * ProductRepository from whatever binding backs that provider. The constructor and create only
 * store references.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.utils.Prefs;

import com.squareup.sqlbrite.BriteDatabase;

public final class RepositoryModule_ProvideListRepositoryFactory implements javax.inject.Provider<ListRepository> {
  public final RepositoryModule module;

  public final javax.inject.Provider<BriteDatabase> ctxProvider;

  public final javax.inject.Provider<MobileAPI> apiProvider;

  public final javax.inject.Provider<Prefs> prefsProvider;

  /**
   * Called once per get; the ProductRepository it returns is passed into the module as a
   * dependency of the list repository.
   */
  public final javax.inject.Provider<ProductRepository> productRepoProvider;

  public final javax.inject.Provider<RetryUnauthorized> retryUnauthorizedProvider;

  public RepositoryModule_ProvideListRepositoryFactory(RepositoryModule module,
      javax.inject.Provider<BriteDatabase> ctxProvider, javax.inject.Provider<MobileAPI> apiProvider,
      javax.inject.Provider<Prefs> prefsProvider, javax.inject.Provider<ProductRepository> productRepoProvider,
      javax.inject.Provider<RetryUnauthorized> retryUnauthorizedProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.productRepoProvider = productRepoProvider;
    this.retryUnauthorizedProvider = retryUnauthorizedProvider;
  }

  @Override
  public ListRepository get() {
    // Providers run in argument order, so the ProductRepository is obtained after Prefs and before
    // the retry strategy; a failure in any of them aborts before the module method runs.
    return provideListRepository(module, ctxProvider.get(), apiProvider.get(), prefsProvider.get(), productRepoProvider.get(), retryUnauthorizedProvider.get());
  }

  public static RepositoryModule_ProvideListRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<BriteDatabase> ctxProvider, javax.inject.Provider<MobileAPI> apiProvider,
      javax.inject.Provider<Prefs> prefsProvider, javax.inject.Provider<ProductRepository> productRepoProvider,
      javax.inject.Provider<RetryUnauthorized> retryUnauthorizedProvider) {
    return new RepositoryModule_ProvideListRepositoryFactory(module, ctxProvider, apiProvider, prefsProvider, productRepoProvider, retryUnauthorizedProvider);
  }

  /**
   * Static, so it can run without a factory instance. The module's result passes through Preconditions
   * first.
   */
  public static ListRepository provideListRepository(RepositoryModule instance, BriteDatabase ctx,
      MobileAPI api, Prefs prefs, ProductRepository productRepo,
      RetryUnauthorized retryUnauthorized) {
    ListRepository repository = instance.provideListRepository(ctx, api, prefs, productRepo, retryUnauthorized);
    // Throws NullPointerException if the module returned null.
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
