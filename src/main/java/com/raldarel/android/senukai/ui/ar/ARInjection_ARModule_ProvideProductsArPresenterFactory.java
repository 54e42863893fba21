package com.raldarel.android.senukai.ui.ar;

import com.raldarel.android.senukai.data.repository.ARModelRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

/**
 * Counterpart to the promo factory for ProductsArPresenter. It needs only a logger and an AR model
 * repository.
 */
public final class ARInjection_ARModule_ProvideProductsArPresenterFactory implements me.a_2<ProductsArPresenter> {
  public final ARInjection.ARModule module;

  public final me.a_2<AnalyticsLogger> loggerProvider;

  public final me.a_2<ARModelRepository> repositoryProvider;

  public ARInjection_ARModule_ProvideProductsArPresenterFactory(ARInjection.ARModule module,
      me.a_2<AnalyticsLogger> loggerProvider, me.a_2<ARModelRepository> repositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductsArPresenter get() {
    // Resolves both dependencies on every call and hands them to the static helper, so
    // construction goes through one path.
    return provideProductsArPresenter(module, loggerProvider.get(), repositoryProvider.get());
  }

  public static ARInjection_ARModule_ProvideProductsArPresenterFactory create(ARInjection.ARModule module,
      me.a_2<AnalyticsLogger> loggerProvider, me.a_2<ARModelRepository> repositoryProvider) {
    return new ARInjection_ARModule_ProvideProductsArPresenterFactory(module, loggerProvider, repositoryProvider);
  }

  public static ProductsArPresenter provideProductsArPresenter(ARInjection.ARModule instance,
      AnalyticsLogger logger, ARModelRepository repository) {
    ProductsArPresenter presenter = instance.provideProductsArPresenter(logger, repository);
    ed.c_2.d(presenter);
    return presenter;
  }
}
