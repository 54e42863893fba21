package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryWithDelay;
import com.raldarel.android.senukai.utils.Prefs;
import database.RepositoryContext;
import ed.c_2;
import me.a_2;

/**
 * Supplies SupportRepository from the repository context, the API, Prefs and RetryWithDelay.
 */
public final class RepositoryModule_ProvideSupportRepositoryFactory implements a_2<SupportRepository> {
  public final RepositoryModule module;

  public final a_2<RepositoryContext> contextProvider;

  public final a_2<MobileAPI> apiProvider;

  public final a_2<Prefs> prefsProvider;

  public final a_2<RetryWithDelay> retryProvider;

  public RepositoryModule_ProvideSupportRepositoryFactory(RepositoryModule module,
      a_2<RepositoryContext> contextProvider, a_2<MobileAPI> apiProvider,
      a_2<Prefs> prefsProvider, a_2<RetryWithDelay> retryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.retryProvider = retryProvider;
  }

  @Override
  public SupportRepository get() {
    // Every call builds the arguments afresh from the providers, in declaration order. Nothing is
    // cached here, so each get() reaches the module again.
    return provideSupportRepository(module, contextProvider.get(), apiProvider.get(), prefsProvider.get(), retryProvider.get());
  }

  public static RepositoryModule_ProvideSupportRepositoryFactory create(RepositoryModule module,
      a_2<RepositoryContext> contextProvider, a_2<MobileAPI> apiProvider,
      a_2<Prefs> prefsProvider, a_2<RetryWithDelay> retryProvider) {
    return new RepositoryModule_ProvideSupportRepositoryFactory(module, contextProvider, apiProvider, prefsProvider, retryProvider);
  }

  /**
   * Static form used with dependencies that are already resolved.
   */
  public static SupportRepository provideSupportRepository(RepositoryModule module,
      RepositoryContext context, MobileAPI api, Prefs prefs, RetryWithDelay retry) {
    SupportRepository repository = module.provideSupportRepository(context, api, prefs, retry);
    c_2.d(repository);
    return repository;
  }
}
