/*
 * Implements Provider<CartRepository>: the constructor and create keep the module and four
 * dependency providers. Each get draws the database, API, Prefs and CartRetryStrategy from those
 * providers and hands them to provideCartRepository. That static method calls
 * RepositoryModule.provideCartRepository and checks the result for null before returning it.
 * Nothing is stored between calls, so each get makes a fresh module call with freshly drawn
 * dependencies.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.CartRetryStrategy;
import com.raldarel.android.senukai.utils.Prefs;

import com.squareup.sqlbrite.BriteDatabase;

public final class RepositoryModule_ProvideCartRepositoryFactory implements javax.inject.Provider<CartRepository> {
  public final RepositoryModule module;

  /**
   * Supplies the BriteDatabase that becomes the module's first argument.
   */
  public final javax.inject.Provider<BriteDatabase> ctxProvider;

  public final javax.inject.Provider<MobileAPI> apiProvider;

  public final javax.inject.Provider<Prefs> prefsProvider;

  public final javax.inject.Provider<CartRetryStrategy> retryStrategyProvider;

  public RepositoryModule_ProvideCartRepositoryFactory(RepositoryModule module,
      javax.inject.Provider<BriteDatabase> ctxProvider, javax.inject.Provider<MobileAPI> apiProvider,
      javax.inject.Provider<Prefs> prefsProvider, javax.inject.Provider<CartRetryStrategy> retryStrategyProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.retryStrategyProvider = retryStrategyProvider;
  }

  @Override
  public CartRepository get() {
    // Arguments are evaluated left to right, so ctxProvider is asked first and
    // retryStrategyProvider last; an exception from any provider stops the build before the module
    // is called.
    return provideCartRepository(module, ctxProvider.get(), apiProvider.get(), prefsProvider.get(), retryStrategyProvider.get());
  }

  public static RepositoryModule_ProvideCartRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<BriteDatabase> ctxProvider, javax.inject.Provider<MobileAPI> apiProvider,
      javax.inject.Provider<Prefs> prefsProvider, javax.inject.Provider<CartRetryStrategy> retryStrategyProvider) {
    return new RepositoryModule_ProvideCartRepositoryFactory(module, ctxProvider, apiProvider, prefsProvider, retryStrategyProvider);
  }

  /**
   * Static, so it can run without a factory instance. The module's result passes through Preconditions
   * first.
   */
  public static CartRepository provideCartRepository(RepositoryModule instance,
      BriteDatabase ctx, MobileAPI api, Prefs prefs, CartRetryStrategy retryStrategy) {
    CartRepository repository = instance.provideCartRepository(ctx, api, prefs, retryStrategy);
    // A null from the module ends here as a NullPointerException.
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
