/*
 * Supplies SmartNetRepository instances as a Provider. get() resolves the database, MobileAPI and
 * SmartNetCardRetryUnauthorized providers, in that order. It passes the results with the module to
 * the static provideSmartNetRepository, which delegates to
 * RepositoryModule.provideSmartNetRepository and fails on a null result.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.SmartNetCardRetryUnauthorized;
import com.squareup.sqlbrite.BriteDatabase;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvideSmartNetRepositoryFactory implements Provider<SmartNetRepository> {
  public final RepositoryModule module;

  public final Provider<BriteDatabase> contextProvider;

  public final Provider<MobileAPI> apiProvider;

  public final Provider<SmartNetCardRetryUnauthorized> unauthorizedProvider;

  public RepositoryModule_ProvideSmartNetRepositoryFactory(RepositoryModule module,
      Provider<BriteDatabase> contextProvider, Provider<MobileAPI> apiProvider,
      Provider<SmartNetCardRetryUnauthorized> unauthorizedProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.unauthorizedProvider = unauthorizedProvider;
  }

  /**
   * Nothing is cached: every call pulls fresh values from the three providers and invokes the
   * module method again.
   */
  @Override
  public SmartNetRepository get() {
    return provideSmartNetRepository(module, contextProvider.get(), apiProvider.get(), unauthorizedProvider.get());
  }

  /**
   * Same as the constructor. It takes the providers unresolved, so nothing is fetched until get()
   * runs.
   */
  public static RepositoryModule_ProvideSmartNetRepositoryFactory create(RepositoryModule module,
      Provider<BriteDatabase> contextProvider, Provider<MobileAPI> apiProvider,
      Provider<SmartNetCardRetryUnauthorized> unauthorizedProvider) {
    return new RepositoryModule_ProvideSmartNetRepositoryFactory(module, contextProvider, apiProvider, unauthorizedProvider);
  }

  public static SmartNetRepository provideSmartNetRepository(RepositoryModule module,
      BriteDatabase context, MobileAPI api,
      SmartNetCardRetryUnauthorized unauthorized) {
    SmartNetRepository repository = module.provideSmartNetRepository(context, api, unauthorized);
    // Turns a null from the module into a NullPointerException instead of returning it.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
