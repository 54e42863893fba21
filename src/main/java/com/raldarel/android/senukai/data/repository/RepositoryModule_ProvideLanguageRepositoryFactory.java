package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryWithDelay;

/**
 * Builds a LanguageRepository through RepositoryModule. Unlike most factories here, it takes no
 * RepositoryContext provider.
 */
public final class RepositoryModule_ProvideLanguageRepositoryFactory implements me.a_2<LanguageRepository> {
  public final RepositoryModule module;

  public final me.a_2<MobileAPI> apiProvider;

  public final me.a_2<RetryWithDelay> retryStrategyProvider;

  public RepositoryModule_ProvideLanguageRepositoryFactory(RepositoryModule module,
      me.a_2<MobileAPI> apiProvider, me.a_2<RetryWithDelay> retryStrategyProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.retryStrategyProvider = retryStrategyProvider;
  }

  @Override
  public LanguageRepository get() {
    // Arguments must keep the module method's order: API, then retry strategy.
    return provideLanguageRepository(module, apiProvider.get(), retryStrategyProvider.get());
  }

  public static RepositoryModule_ProvideLanguageRepositoryFactory create(RepositoryModule module,
      me.a_2<MobileAPI> apiProvider, me.a_2<RetryWithDelay> retryStrategyProvider) {
    return new RepositoryModule_ProvideLanguageRepositoryFactory(module, apiProvider, retryStrategyProvider);
  }

  /**
   * Static, so it can run without a factory instance. The module's result passes through ed.c_2.d
   * first.
   */
  public static LanguageRepository provideLanguageRepository(RepositoryModule instance,
      MobileAPI api, RetryWithDelay retryStrategy) {
    LanguageRepository repository = instance.provideLanguageRepository(api, retryStrategy);
    ed.c_2.d(repository);
    return repository;
  }
}
