/*
 * Supplies a CategoriesPresenter to Dagger by delegating to CategoryModule. Each get call draws a
 * logger, a dispatcher, preferences and a repository from their providers. It passes them to the
 * module's provideCategoriesPresenter method and rejects a null result. The static create and
 * provideCategoriesPresenter methods let the same construction run with either providers or
 * ready-made instances.
 */
package com.raldarel.android.senukai.ui.categories;

import com.raldarel.android.senukai.data.repository.CategoriesRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryInjection_CategoryModule_ProvideCategoriesPresenterFactory implements Provider<CategoriesPresenter> {
  public final CategoryInjection.CategoryModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<CategoriesRepository> repositoryProvider;

  public CategoryInjection_CategoryModule_ProvideCategoriesPresenterFactory(
      CategoryInjection.CategoryModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<Prefs> prefsProvider,
      Provider<CategoriesRepository> repositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CategoriesPresenter get() {
    // Fetches the dependencies on every call, so whether instances are shared depends on the
    // scopes of the providers supplied.
    return provideCategoriesPresenter(module, loggerProvider.get(), dispatcherProvider.get(), prefsProvider.get(), repositoryProvider.get());
  }

  public static CategoryInjection_CategoryModule_ProvideCategoriesPresenterFactory create(
      CategoryInjection.CategoryModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<Prefs> prefsProvider,
      Provider<CategoriesRepository> repositoryProvider) {
    return new CategoryInjection_CategoryModule_ProvideCategoriesPresenterFactory(module, loggerProvider, dispatcherProvider, prefsProvider, repositoryProvider);
  }

  public static CategoriesPresenter provideCategoriesPresenter(CategoryInjection.CategoryModule instance,
      AnalyticsLogger logger, Dispatcher dispatcher, Prefs prefs,
      CategoriesRepository repository) {
    CategoriesPresenter presenter = instance.provideCategoriesPresenter(logger, dispatcher, prefs, repository);
    // Throws NullPointerException when the module method returns null, instead of injecting a null
    // presenter.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
