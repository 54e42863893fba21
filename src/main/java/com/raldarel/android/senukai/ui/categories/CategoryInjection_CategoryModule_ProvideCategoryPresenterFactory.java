/*
 * Supplies CategoryPresenter instances to Dagger through CategoryModule, which builds them from a
 * logger, a dispatcher and a categories repository. get resolves each dependency from its provider
 * and hands them to provideCategoryPresenter. That method calls the module and guards against a
 * null return.
 */
package com.raldarel.android.senukai.ui.categories;

import com.raldarel.android.senukai.data.repository.CategoriesRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryInjection_CategoryModule_ProvideCategoryPresenterFactory implements Provider<CategoryPresenter> {
  public final CategoryInjection.CategoryModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<CategoriesRepository> repositoryProvider;

  public CategoryInjection_CategoryModule_ProvideCategoryPresenterFactory(CategoryInjection.CategoryModule module,
      Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<CategoriesRepository> repositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CategoryPresenter get() {
    // Calls the module again on every get; any caching is left to the caller, such as a
    // DoubleCheck wrapper.
    return provideCategoryPresenter(module, loggerProvider.get(), dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CategoryInjection_CategoryModule_ProvideCategoryPresenterFactory create(
      CategoryInjection.CategoryModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<CategoriesRepository> repositoryProvider) {
    return new CategoryInjection_CategoryModule_ProvideCategoryPresenterFactory(module, loggerProvider, dispatcherProvider, repositoryProvider);
  }

  public static CategoryPresenter provideCategoryPresenter(CategoryInjection.CategoryModule instance,
      AnalyticsLogger logger, Dispatcher dispatcher, CategoriesRepository repository) {
    CategoryPresenter presenter = instance.provideCategoryPresenter(logger, dispatcher, repository);
    // A null from the module becomes a NullPointerException here, the same guard the other module
    // factory uses.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
