package com.raldarel.android.senukai.ui.categories;

import com.raldarel.android.senukai.data.repository.CategoriesRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import ed.c_2;

import me.a_2;

/**
 * Builds a CategoryPresenter through the module. Unlike the CategoriesPresenter factory, it takes
 * no Prefs.
 */
public final class CategoryInjection_CategoryModule_ProvideCategoryPresenterFactory implements a_2<CategoryPresenter> {
  public final CategoryInjection.CategoryModule module;

  public final a_2<AnalyticsLogger> loggerProvider;

  public final a_2<Dispatcher> dispatcherProvider;

  public final a_2<CategoriesRepository> repositoryProvider;

  public CategoryInjection_CategoryModule_ProvideCategoryPresenterFactory(CategoryInjection.CategoryModule module,
      a_2<AnalyticsLogger> loggerProvider, a_2<Dispatcher> dispatcherProvider,
      a_2<CategoriesRepository> repositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CategoryPresenter get() {
    // Reads every provider on each call, so any reuse of instances depends on those providers and
    // the module.
    return provideCategoryPresenter(module, loggerProvider.get(), dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CategoryInjection_CategoryModule_ProvideCategoryPresenterFactory create(
      CategoryInjection.CategoryModule module, a_2<AnalyticsLogger> loggerProvider,
      a_2<Dispatcher> dispatcherProvider, a_2<CategoriesRepository> repositoryProvider) {
    return new CategoryInjection_CategoryModule_ProvideCategoryPresenterFactory(module, loggerProvider, dispatcherProvider, repositoryProvider);
  }

  /**
   * Static so the construction step can be called without a factory instance.
   */
  public static CategoryPresenter provideCategoryPresenter(CategoryInjection.CategoryModule instance,
      AnalyticsLogger logger, Dispatcher dispatcher, CategoriesRepository repository) {
    CategoryPresenter presenter = instance.provideCategoryPresenter(logger, dispatcher, repository);
    c_2.d(presenter);
    return presenter;
  }
}
