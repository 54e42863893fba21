/*
 * Implements Provider<OrderRepository> by keeping the module and providers for the database,
 * MobileAPI, Prefs and RetryUnauthorized. Each get draws all four anew and builds the repository
 * through the static provideOrderRepository. That method delegates to
 * RepositoryModule.provideOrderRepository and null-checks the value before returning it. The
 * factory caches nothing, so every get leads to its own module call.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.utils.Prefs;

import com.squareup.sqlbrite.BriteDatabase;

public final class RepositoryModule_ProvideOrderRepositoryFactory implements javax.inject.Provider<OrderRepository> {
  public final RepositoryModule module;

  public final javax.inject.Provider<BriteDatabase> ctxProvider;

  public final javax.inject.Provider<MobileAPI> apiProvider;

  public final javax.inject.Provider<Prefs> prefsProvider;

  /**
   * RetryUnauthorized is the strategy type the module also gives the list and product
   * repositories.
   */
  public final javax.inject.Provider<RetryUnauthorized> retryStrategyProvider;

  public RepositoryModule_ProvideOrderRepositoryFactory(RepositoryModule module,
      javax.inject.Provider<BriteDatabase> ctxProvider, javax.inject.Provider<MobileAPI> apiProvider,
      javax.inject.Provider<Prefs> prefsProvider, javax.inject.Provider<RetryUnauthorized> retryStrategyProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.retryStrategyProvider = retryStrategyProvider;
  }

  @Override
  public OrderRepository get() {
    // Evaluates the four provider calls left to right before the module is invoked; an exception
    // from any of them propagates out of get.
    return provideOrderRepository(module, ctxProvider.get(), apiProvider.get(), prefsProvider.get(), retryStrategyProvider.get());
  }

  public static RepositoryModule_ProvideOrderRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<BriteDatabase> ctxProvider, javax.inject.Provider<MobileAPI> apiProvider,
      javax.inject.Provider<Prefs> prefsProvider, javax.inject.Provider<RetryUnauthorized> retryStrategyProvider) {
    return new RepositoryModule_ProvideOrderRepositoryFactory(module, ctxProvider, apiProvider, prefsProvider, retryStrategyProvider);
  }

  /**
   * Static, so it can run without a factory instance. The module's result passes through Preconditions
   * first.
   */
  public static OrderRepository provideOrderRepository(RepositoryModule instance, BriteDatabase ctx,
      MobileAPI api, Prefs prefs, RetryUnauthorized retryStrategy) {
    OrderRepository repository = instance.provideOrderRepository(ctx, api, prefs, retryStrategy);
    // A null from the module becomes a NullPointerException here.
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
