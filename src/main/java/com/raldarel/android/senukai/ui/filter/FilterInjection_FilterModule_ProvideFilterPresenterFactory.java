/*
 * Supplies FilterPresenter instances by resolving the logger, preferences and product repository
 * providers on every get call and handing them to FilterModule.provideFilterPresenter. The static
 * provideFilterPresenter does the same work without providers, and create is a shorthand for the
 * constructor. A null presenter from the module is rejected by
 * Preconditions.checkNotNullFromProvides, which throws instead of returning it.
 */
package com.raldarel.android.senukai.ui.filter;

import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FilterInjection_FilterModule_ProvideFilterPresenterFactory
    implements Provider<FilterPresenter> {
  public final FilterInjection.FilterModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<ProductRepository> repositoryProvider;

  public FilterInjection_FilterModule_ProvideFilterPresenterFactory(FilterInjection.FilterModule module,
      Provider<AnalyticsLogger> loggerProvider,
      Provider<Prefs> prefsProvider,
      Provider<ProductRepository> repositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FilterPresenter get() {
    // Each call fetches fresh dependencies from the three providers, so whether instances are
    // shared depends on how those providers are bound.
    return provideFilterPresenter(module, loggerProvider.get(), prefsProvider.get(), repositoryProvider.get());
  }

  public static FilterInjection_FilterModule_ProvideFilterPresenterFactory create(FilterInjection.FilterModule module,
      Provider<AnalyticsLogger> loggerProvider,
      Provider<Prefs> prefsProvider,
      Provider<ProductRepository> repositoryProvider) {
    return new FilterInjection_FilterModule_ProvideFilterPresenterFactory(module, loggerProvider, prefsProvider, repositoryProvider);
  }

  public static FilterPresenter provideFilterPresenter(FilterInjection.FilterModule instance,
      AnalyticsLogger logger, Prefs prefs, ProductRepository repository) {
    FilterPresenter presenter = instance.provideFilterPresenter(logger, prefs, repository);
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
