package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileOAuth;
import com.raldarel.android.senukai.services.retry.UrbanAirshipRetryStrategy;
import com.raldarel.android.senukai.services.retry.UserRetryStrategy;
import com.raldarel.android.senukai.utils.Prefs;
import database.RepositoryContext;
import ed.c_2;
import me.a_2;

/**
 * Supplies UserRepository. It is the only factory here that depends on another repository,
 * UrbanAirshipRepository, so that type must be providable wherever this one is.
 */
public final class RepositoryModule_ProvideUserRepositoryFactory implements a_2<UserRepository> {
  public final RepositoryModule module;

  public final a_2<RepositoryContext> contextProvider;

  public final a_2<MobileOAuth> authProvider;

  public final a_2<Prefs> prefsProvider;

  public final a_2<UserRetryStrategy> retryStrategyProvider;

  public final a_2<UrbanAirshipRetryStrategy> urbanAirshipRetryStrategyProvider;

  /**
   * Resolved on each get() like the other providers. Whether one UrbanAirshipRepository is shared
   * across users depends on how this provider was built.
   */
  public final a_2<UrbanAirshipRepository> urbanAirshipRepositoryProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module,
      a_2<RepositoryContext> contextProvider, a_2<MobileOAuth> authProvider,
      a_2<Prefs> prefsProvider, a_2<UserRetryStrategy> retryStrategyProvider,
      a_2<UrbanAirshipRetryStrategy> urbanAirshipRetryStrategyProvider,
      a_2<UrbanAirshipRepository> urbanAirshipRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authProvider = authProvider;
    this.prefsProvider = prefsProvider;
    this.retryStrategyProvider = retryStrategyProvider;
    this.urbanAirshipRetryStrategyProvider = urbanAirshipRetryStrategyProvider;
    this.urbanAirshipRepositoryProvider = urbanAirshipRepositoryProvider;
  }

  @Override
  public UserRepository get() {
    // Arguments evaluate left to right, so the Urban Airship repository is resolved last, after
    // auth, prefs and both retry strategies.
    return provideUserRepository(module, contextProvider.get(), authProvider.get(), prefsProvider.get(), retryStrategyProvider.get(), urbanAirshipRetryStrategyProvider.get(), urbanAirshipRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module,
      a_2<RepositoryContext> contextProvider, a_2<MobileOAuth> authProvider,
      a_2<Prefs> prefsProvider, a_2<UserRetryStrategy> retryStrategyProvider,
      a_2<UrbanAirshipRetryStrategy> urbanAirshipRetryStrategyProvider,
      a_2<UrbanAirshipRepository> urbanAirshipRepositoryProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, contextProvider, authProvider, prefsProvider, retryStrategyProvider, urbanAirshipRetryStrategyProvider, urbanAirshipRepositoryProvider);
  }

  /**
   * Static form for callers that already hold resolved values.
   */
  public static UserRepository provideUserRepository(RepositoryModule module,
      RepositoryContext context, MobileOAuth auth, Prefs prefs, UserRetryStrategy retryStrategy,
      UrbanAirshipRetryStrategy urbanAirshipRetryStrategy,
      UrbanAirshipRepository urbanAirshipRepository) {
    UserRepository repository = module.provideUserRepository(context, auth, prefs, retryStrategy, urbanAirshipRetryStrategy, urbanAirshipRepository);
    c_2.d(repository);
    return repository;
  }
}
