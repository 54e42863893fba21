/*
 * Supplies ProductsArPresenter instances to Dagger by passing an AnalyticsLogger and an
 * ARModelRepository to ARInjection.ARModule, each fetched from its Provider on every get(). No
 * instance is kept here; DaggerARInjection_Component wraps create() in DoubleCheck.provider to
 * hold one presenter per component.
 */
package com.raldarel.android.senukai.ui.ar;

import com.raldarel.android.senukai.data.repository.ARModelRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ARInjection_ARModule_ProvideProductsArPresenterFactory implements Provider<ProductsArPresenter> {
  public final ARInjection.ARModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<ARModelRepository> repositoryProvider;

  public ARInjection_ARModule_ProvideProductsArPresenterFactory(ARInjection.ARModule module,
      Provider<AnalyticsLogger> loggerProvider, Provider<ARModelRepository> repositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductsArPresenter get() {
    return provideProductsArPresenter(module, loggerProvider.get(), repositoryProvider.get());
  }

  public static ARInjection_ARModule_ProvideProductsArPresenterFactory create(ARInjection.ARModule module,
      Provider<AnalyticsLogger> loggerProvider, Provider<ARModelRepository> repositoryProvider) {
    return new ARInjection_ARModule_ProvideProductsArPresenterFactory(module, loggerProvider, repositoryProvider);
  }

  /**
   * Static, so callers with already resolved arguments can invoke the module method directly; a
   * null result is rejected with a NullPointerException by checkNotNullFromProvides.
   */
  public static ProductsArPresenter provideProductsArPresenter(ARInjection.ARModule instance,
      AnalyticsLogger logger, ARModelRepository repository) {
    ProductsArPresenter presenter = instance.provideProductsArPresenter(logger, repository);
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
