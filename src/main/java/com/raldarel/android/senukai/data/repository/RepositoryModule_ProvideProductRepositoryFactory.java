package com.raldarel.android.senukai.data.repository;

import com.google.gson.Gson;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;

import common.RepositoryContext;

/**
 * Builds a ProductRepository through RepositoryModule. It has the most dependencies here, adding
 * Gson and Features to the usual context, API, prefs and retry strategy.
 */
public final class RepositoryModule_ProvideProductRepositoryFactory implements me.a_2<ProductRepository> {
  public final RepositoryModule module;

  public final me.a_2<RepositoryContext> ctxProvider;

  public final me.a_2<MobileAPI> apiProvider;

  public final me.a_2<Prefs> prefsProvider;

  public final me.a_2<Gson> gsonProvider;

  public final me.a_2<RetryUnauthorized> retryStrategyProvider;

  public final me.a_2<Features> featuresProvider;

  public RepositoryModule_ProvideProductRepositoryFactory(RepositoryModule module,
      me.a_2<RepositoryContext> ctxProvider, me.a_2<MobileAPI> apiProvider,
      me.a_2<Prefs> prefsProvider, me.a_2<Gson> gsonProvider,
      me.a_2<RetryUnauthorized> retryStrategyProvider,
      me.a_2<Features> featuresProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
    this.retryStrategyProvider = retryStrategyProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public ProductRepository get() {
    // Arguments must keep the module method's order: context, API, prefs, Gson, retry strategy,
    // features. Every provider is read on each call.
    return provideProductRepository(module, ctxProvider.get(), apiProvider.get(), prefsProvider.get(), gsonProvider.get(), retryStrategyProvider.get(), featuresProvider.get());
  }

  public static RepositoryModule_ProvideProductRepositoryFactory create(RepositoryModule module,
      me.a_2<RepositoryContext> ctxProvider, me.a_2<MobileAPI> apiProvider,
      me.a_2<Prefs> prefsProvider, me.a_2<Gson> gsonProvider,
      me.a_2<RetryUnauthorized> retryStrategyProvider,
      me.a_2<Features> featuresProvider) {
    return new RepositoryModule_ProvideProductRepositoryFactory(module, ctxProvider, apiProvider, prefsProvider, gsonProvider, retryStrategyProvider, featuresProvider);
  }

  /**
   * Static, so it can run without a factory instance. The module's result passes through ed.c_2.d
   * first.
   */
  public static ProductRepository provideProductRepository(RepositoryModule instance,
      RepositoryContext ctx, MobileAPI api, Prefs prefs, Gson gson,
      RetryUnauthorized retryStrategy, Features features) {
    ProductRepository repository = instance.provideProductRepository(ctx, api, prefs, gson, retryStrategy, features);
    ed.c_2.d(repository);
    return repository;
  }
}
