/*
 * Supplies SearchRepository instances to Dagger as a Provider. get() pulls one value from each of
 * the five injected providers and passes them, with the module, to the static
 * provideSearchRepository. That method calls RepositoryModule.provideSearchRepository and rejects
 * a null result. The static create and provideSearchRepository methods let callers build the
 * factory, or the repository, without going through get().
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.RetailApi;
import com.raldarel.android.senukai.services.retry.ScannerRetryStrategy;
import com.raldarel.android.senukai.utils.Features;
import com.squareup.sqlbrite.BriteDatabase;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvideSearchRepositoryFactory implements Provider<SearchRepository> {
  public final RepositoryModule module;

  /**
   * Yields the BriteDatabase that the module receives as its database argument.
   */
  public final Provider<BriteDatabase> contextProvider;

  public final Provider<MobileAPI> apiProvider;

  public final Provider<RetailApi> retailApiProvider;

  public final Provider<ScannerRetryStrategy> retryStrategyProvider;

  public final Provider<Features> featuresProvider;

  public RepositoryModule_ProvideSearchRepositoryFactory(RepositoryModule module,
      Provider<BriteDatabase> contextProvider, Provider<MobileAPI> apiProvider,
      Provider<RetailApi> retailApiProvider, Provider<ScannerRetryStrategy> retryStrategyProvider,
      Provider<Features> featuresProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.retailApiProvider = retailApiProvider;
    this.retryStrategyProvider = retryStrategyProvider;
    this.featuresProvider = featuresProvider;
  }

  /**
   * Each call asks every provider for a value again and builds through the module again. Nothing
   * is cached here, so any single-instance behavior has to come from the providers or the module.
   */
  @Override
  public SearchRepository get() {
    return provideSearchRepository(module, contextProvider.get(), apiProvider.get(), retailApiProvider.get(), retryStrategyProvider.get(), featuresProvider.get());
  }

  public static RepositoryModule_ProvideSearchRepositoryFactory create(RepositoryModule module,
      Provider<BriteDatabase> contextProvider, Provider<MobileAPI> apiProvider,
      Provider<RetailApi> retailApiProvider, Provider<ScannerRetryStrategy> retryStrategyProvider,
      Provider<Features> featuresProvider) {
    return new RepositoryModule_ProvideSearchRepositoryFactory(module, contextProvider, apiProvider, retailApiProvider, retryStrategyProvider, featuresProvider);
  }

  public static SearchRepository provideSearchRepository(RepositoryModule module,
      BriteDatabase context, MobileAPI api, RetailApi retailApi,
      ScannerRetryStrategy retryStrategy, Features features) {
    SearchRepository repository = module.provideSearchRepository(context, api, retailApi, retryStrategy, features);
    // Throws NullPointerException if the module method returned null, so get() never hands out
    // null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
