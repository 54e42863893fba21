package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.RetailApi;
import com.raldarel.android.senukai.services.retry.ScannerRetryStrategy;
import com.raldarel.android.senukai.utils.Features;
import database.RepositoryContext;
import ed.c_2;
import me.a_2;

/**
 * Supplies SearchRepository instances by passing RepositoryModule the current value of each of its
 * five dependency providers.
 */
public final class RepositoryModule_ProvideSearchRepositoryFactory implements a_2<SearchRepository> {
  public final RepositoryModule module;

  public final a_2<RepositoryContext> contextProvider;

  public final a_2<MobileAPI> apiProvider;

  public final a_2<RetailApi> retailApiProvider;

  public final a_2<ScannerRetryStrategy> retryStrategyProvider;

  public final a_2<Features> featuresProvider;

  public RepositoryModule_ProvideSearchRepositoryFactory(RepositoryModule module,
      a_2<RepositoryContext> contextProvider, a_2<MobileAPI> apiProvider,
      a_2<RetailApi> retailApiProvider, a_2<ScannerRetryStrategy> retryStrategyProvider,
      a_2<Features> featuresProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.retailApiProvider = retailApiProvider;
    this.retryStrategyProvider = retryStrategyProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public SearchRepository get() {
    // Every get() reads all providers again and calls the module again. Nothing in this class
    // keeps the result, so any reuse of one repository depends on the providers or on the module.
    return provideSearchRepository(module, contextProvider.get(), apiProvider.get(), retailApiProvider.get(), retryStrategyProvider.get(), featuresProvider.get());
  }

  public static RepositoryModule_ProvideSearchRepositoryFactory create(RepositoryModule module,
      a_2<RepositoryContext> contextProvider, a_2<MobileAPI> apiProvider,
      a_2<RetailApi> retailApiProvider, a_2<ScannerRetryStrategy> retryStrategyProvider,
      a_2<Features> featuresProvider) {
    return new RepositoryModule_ProvideSearchRepositoryFactory(module, contextProvider, apiProvider, retailApiProvider, retryStrategyProvider, featuresProvider);
  }

  /**
   * Static form for callers that already hold resolved dependencies instead of providers.
   */
  public static SearchRepository provideSearchRepository(RepositoryModule module,
      RepositoryContext context, MobileAPI api, RetailApi retailApi,
      ScannerRetryStrategy retryStrategy, Features features) {
    SearchRepository repository = module.provideSearchRepository(context, api, retailApi, retryStrategy, features);
    c_2.d(repository);
    return repository;
  }
}
