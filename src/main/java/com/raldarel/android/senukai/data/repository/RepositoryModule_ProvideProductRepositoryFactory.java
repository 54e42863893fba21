/*
 * Implements Provider<ProductRepository> with six dependency providers: database, MobileAPI,
 * Prefs, Gson, RetryUnauthorized and Features. Each get draws one value from every provider and
 * passes them, with the stored module, to the static provideProductRepository. That method
 * delegates to RepositoryModule.provideProductRepository and null-checks the result. The
 * constructor and create only store their arguments, so a null provider shows up only when get
 * calls it. No instance is kept, so each get returns the result of a fresh module call.
 */
package com.raldarel.android.senukai.data.repository;

import com.google.gson.Gson;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;

import com.squareup.sqlbrite.BriteDatabase;

public final class RepositoryModule_ProvideProductRepositoryFactory implements javax.inject.Provider<ProductRepository> {
  public final RepositoryModule module;

  public final javax.inject.Provider<BriteDatabase> ctxProvider;

  public final javax.inject.Provider<MobileAPI> apiProvider;

  public final javax.inject.Provider<Prefs> prefsProvider;

  /**
   * Gson goes only to this repository and the store repository in the module.
   */
  public final javax.inject.Provider<Gson> gsonProvider;

  public final javax.inject.Provider<RetryUnauthorized> retryStrategyProvider;

  /**
   * Features is also required by the module's search repository method.
   */
  public final javax.inject.Provider<Features> featuresProvider;

  public RepositoryModule_ProvideProductRepositoryFactory(RepositoryModule module,
      javax.inject.Provider<BriteDatabase> ctxProvider, javax.inject.Provider<MobileAPI> apiProvider,
      javax.inject.Provider<Prefs> prefsProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<RetryUnauthorized> retryStrategyProvider,
      javax.inject.Provider<Features> featuresProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
    this.retryStrategyProvider = retryStrategyProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public ProductRepository get() {
    // Arguments are evaluated in declaration order, ctxProvider first and featuresProvider last;
    // any provider that throws stops the call before the module runs.
    return provideProductRepository(module, ctxProvider.get(), apiProvider.get(), prefsProvider.get(), gsonProvider.get(), retryStrategyProvider.get(), featuresProvider.get());
  }

  public static RepositoryModule_ProvideProductRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<BriteDatabase> ctxProvider, javax.inject.Provider<MobileAPI> apiProvider,
      javax.inject.Provider<Prefs> prefsProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<RetryUnauthorized> retryStrategyProvider,
      javax.inject.Provider<Features> featuresProvider) {
    return new RepositoryModule_ProvideProductRepositoryFactory(module, ctxProvider, apiProvider, prefsProvider, gsonProvider, retryStrategyProvider, featuresProvider);
  }

  /**
   * Static, so it can run without a factory instance. The module's result passes through Preconditions
   * first.
   */
  public static ProductRepository provideProductRepository(RepositoryModule instance,
      BriteDatabase ctx, MobileAPI api, Prefs prefs, Gson gson,
      RetryUnauthorized retryStrategy, Features features) {
    ProductRepository repository = instance.provideProductRepository(ctx, api, prefs, gson, retryStrategy, features);
    // A null product repository from the module is turned into a NullPointerException.
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
