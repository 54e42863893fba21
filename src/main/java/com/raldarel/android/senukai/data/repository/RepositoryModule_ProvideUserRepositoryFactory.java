/*
 * Supplies UserRepository instances as a Provider. get() resolves six providers, including the one
 * for UrbanAirshipRepository, and passes them with the module to the static provideUserRepository.
 * That method delegates to RepositoryModule.provideUserRepository and rejects null. Because one
 * dependency is itself a repository provider, building a UserRepository also runs that
 * repository's own provider whenever get() runs.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileOAuth;
import com.raldarel.android.senukai.services.retry.UrbanAirshipRetryStrategy;
import com.raldarel.android.senukai.services.retry.UserRetryStrategy;
import com.raldarel.android.senukai.utils.Prefs;
import com.squareup.sqlbrite.BriteDatabase;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Provider<UserRepository> {
  public final RepositoryModule module;

  /**
   * Yields the BriteDatabase that the module receives as its first argument.
   */
  public final Provider<BriteDatabase> contextProvider;

  public final Provider<MobileOAuth> authProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<UserRetryStrategy> retryStrategyProvider;

  public final Provider<UrbanAirshipRetryStrategy> urbanAirshipRetryStrategyProvider;

  /**
   * Resolved last in get(), after the auth, Prefs and both retry-strategy providers.
   */
  public final Provider<UrbanAirshipRepository> urbanAirshipRepositoryProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module,
      Provider<BriteDatabase> contextProvider, Provider<MobileOAuth> authProvider,
      Provider<Prefs> prefsProvider, Provider<UserRetryStrategy> retryStrategyProvider,
      Provider<UrbanAirshipRetryStrategy> urbanAirshipRetryStrategyProvider,
      Provider<UrbanAirshipRepository> urbanAirshipRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authProvider = authProvider;
    this.prefsProvider = prefsProvider;
    this.retryStrategyProvider = retryStrategyProvider;
    this.urbanAirshipRetryStrategyProvider = urbanAirshipRetryStrategyProvider;
    this.urbanAirshipRepositoryProvider = urbanAirshipRepositoryProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the database is fetched first and the
   * UrbanAirshipRepository last. An exception from any provider stops the chain before the module
   * is called. Nothing is cached, so each call yields a repository built from fresh provider
   * values.
   */
  @Override
  public UserRepository get() {
    return provideUserRepository(module, contextProvider.get(), authProvider.get(), prefsProvider.get(), retryStrategyProvider.get(), urbanAirshipRetryStrategyProvider.get(), urbanAirshipRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; providers stay unresolved until get() is called.
   */
  public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module,
      Provider<BriteDatabase> contextProvider, Provider<MobileOAuth> authProvider,
      Provider<Prefs> prefsProvider, Provider<UserRetryStrategy> retryStrategyProvider,
      Provider<UrbanAirshipRetryStrategy> urbanAirshipRetryStrategyProvider,
      Provider<UrbanAirshipRepository> urbanAirshipRepositoryProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, contextProvider, authProvider, prefsProvider, retryStrategyProvider, urbanAirshipRetryStrategyProvider, urbanAirshipRepositoryProvider);
  }

  public static UserRepository provideUserRepository(RepositoryModule module,
      BriteDatabase context, MobileOAuth auth, Prefs prefs, UserRetryStrategy retryStrategy,
      UrbanAirshipRetryStrategy urbanAirshipRetryStrategy,
      UrbanAirshipRepository urbanAirshipRepository) {
    UserRepository repository = module.provideUserRepository(context, auth, prefs, retryStrategy, urbanAirshipRetryStrategy, urbanAirshipRepository);
    // A null UserRepository from the module becomes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
