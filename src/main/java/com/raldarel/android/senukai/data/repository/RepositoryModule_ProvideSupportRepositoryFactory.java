/*
 * Supplies SupportRepository instances as a Provider. get() resolves the database, MobileAPI,
 * Prefs and RetryWithDelay providers and passes them with the module to the static
 * provideSupportRepository. That method delegates to RepositoryModule.provideSupportRepository and
 * throws on a null result. The static create method wraps the constructor and leaves every
 * provider unresolved until get() is called.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryWithDelay;
import com.raldarel.android.senukai.utils.Prefs;
import com.squareup.sqlbrite.BriteDatabase;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvideSupportRepositoryFactory implements Provider<SupportRepository> {
  public final RepositoryModule module;

  public final Provider<BriteDatabase> contextProvider;

  public final Provider<MobileAPI> apiProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<RetryWithDelay> retryProvider;

  public RepositoryModule_ProvideSupportRepositoryFactory(RepositoryModule module,
      Provider<BriteDatabase> contextProvider, Provider<MobileAPI> apiProvider,
      Provider<Prefs> prefsProvider, Provider<RetryWithDelay> retryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.retryProvider = retryProvider;
  }

  /**
   * Builds a new repository through the module on each call, pulling values in the order database,
   * API, Prefs, retry.
   */
  @Override
  public SupportRepository get() {
    return provideSupportRepository(module, contextProvider.get(), apiProvider.get(), prefsProvider.get(), retryProvider.get());
  }

  public static RepositoryModule_ProvideSupportRepositoryFactory create(RepositoryModule module,
      Provider<BriteDatabase> contextProvider, Provider<MobileAPI> apiProvider,
      Provider<Prefs> prefsProvider, Provider<RetryWithDelay> retryProvider) {
    return new RepositoryModule_ProvideSupportRepositoryFactory(module, contextProvider, apiProvider, prefsProvider, retryProvider);
  }

  /**
   * Argument order matches the module method: database, API, Prefs, retry. A null return raises
   * NullPointerException instead of reaching the caller.
   */
  public static SupportRepository provideSupportRepository(RepositoryModule module,
      BriteDatabase context, MobileAPI api, Prefs prefs, RetryWithDelay retry) {
    SupportRepository repository = module.provideSupportRepository(context, api, prefs, retry);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
