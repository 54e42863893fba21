package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.SmartNetCardRetryUnauthorized;
import database.RepositoryContext;
import ed.c_2;
import me.a_2;

/**
 * Supplies SmartNetRepository from the module, the repository context, the API and the provider
 * for SmartNetCardRetryUnauthorized.
 */
public final class RepositoryModule_ProvideSmartNetRepositoryFactory implements a_2<SmartNetRepository> {
  public final RepositoryModule module;

  public final a_2<RepositoryContext> contextProvider;

  public final a_2<MobileAPI> apiProvider;

  public final a_2<SmartNetCardRetryUnauthorized> unauthorizedProvider;

  public RepositoryModule_ProvideSmartNetRepositoryFactory(RepositoryModule module,
      a_2<RepositoryContext> contextProvider, a_2<MobileAPI> apiProvider,
      a_2<SmartNetCardRetryUnauthorized> unauthorizedProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.unauthorizedProvider = unauthorizedProvider;
  }

  @Override
  public SmartNetRepository get() {
    // Providers are read left to right on each call, so the context is resolved before the API and
    // the retry value. No repository is kept here between calls.
    return provideSmartNetRepository(module, contextProvider.get(), apiProvider.get(), unauthorizedProvider.get());
  }

  public static RepositoryModule_ProvideSmartNetRepositoryFactory create(RepositoryModule module,
      a_2<RepositoryContext> contextProvider, a_2<MobileAPI> apiProvider,
      a_2<SmartNetCardRetryUnauthorized> unauthorizedProvider) {
    return new RepositoryModule_ProvideSmartNetRepositoryFactory(module, contextProvider, apiProvider, unauthorizedProvider);
  }

  /**
   * Static form for callers holding resolved values instead of providers.
   */
  public static SmartNetRepository provideSmartNetRepository(RepositoryModule module,
      RepositoryContext context, MobileAPI api,
      SmartNetCardRetryUnauthorized unauthorized) {
    SmartNetRepository repository = module.provideSmartNetRepository(context, api, unauthorized);
    c_2.d(repository);
    return repository;
  }
}
