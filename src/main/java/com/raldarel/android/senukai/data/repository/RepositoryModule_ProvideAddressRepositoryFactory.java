/*
 * Implements Provider<AddressRepository> by holding the module plus one provider per dependency.
 * On each get it pulls the database, API and AddressRetryStrategy from those providers and builds
 * a repository through the module. The constructor and create only store their arguments, so a
 * null provider goes unnoticed until get calls it.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.AddressRetryStrategy;

import com.squareup.sqlbrite.BriteDatabase;

public final class RepositoryModule_ProvideAddressRepositoryFactory implements javax.inject.Provider<AddressRepository> {
  public final RepositoryModule module;

  /**
   * Supplies the BriteDatabase that becomes the module's first argument.
   */
  public final javax.inject.Provider<BriteDatabase> ctxProvider;

  public final javax.inject.Provider<MobileAPI> apiProvider;

  public final javax.inject.Provider<AddressRetryStrategy> retryStrategyProvider;

  public RepositoryModule_ProvideAddressRepositoryFactory(RepositoryModule module,
      javax.inject.Provider<BriteDatabase> ctxProvider, javax.inject.Provider<MobileAPI> apiProvider,
      javax.inject.Provider<AddressRetryStrategy> retryStrategyProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.apiProvider = apiProvider;
    this.retryStrategyProvider = retryStrategyProvider;
  }

  @Override
  public AddressRepository get() {
    // Providers are read left to right in argument order, once each per get, and the module is
    // called again every time.
    return provideAddressRepository(module, ctxProvider.get(), apiProvider.get(), retryStrategyProvider.get());
  }

  public static RepositoryModule_ProvideAddressRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<BriteDatabase> ctxProvider, javax.inject.Provider<MobileAPI> apiProvider,
      javax.inject.Provider<AddressRetryStrategy> retryStrategyProvider) {
    return new RepositoryModule_ProvideAddressRepositoryFactory(module, ctxProvider, apiProvider, retryStrategyProvider);
  }

  /**
   * Static, so it can run without a factory instance. The module's result passes through Preconditions
   * first.
   */
  public static AddressRepository provideAddressRepository(RepositoryModule instance,
      BriteDatabase ctx, MobileAPI api, AddressRetryStrategy retryStrategy) {
    AddressRepository repository = instance.provideAddressRepository(ctx, api, retryStrategy);
    // Throws NullPointerException when the module returns null, instead of letting null reach the
    // injection site.
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
