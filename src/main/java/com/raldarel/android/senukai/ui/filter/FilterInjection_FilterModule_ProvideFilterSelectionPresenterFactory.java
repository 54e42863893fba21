/*
 * Supplies FilterSelectionPresenter instances to the dependency graph. get() pulls an
 * AnalyticsLogger and Prefs from their providers on every call and passes them, with the module,
 * to the static provideFilterSelectionPresenter. That method delegates to the module and rejects a
 * null result.
 */
package com.raldarel.android.senukai.ui.filter;

import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FilterInjection_FilterModule_ProvideFilterSelectionPresenterFactory implements Provider<FilterSelectionPresenter> {
  public final FilterInjection.FilterModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Prefs> prefsProvider;

  /**
   * Only stores the three collaborators; nothing is resolved until get().
   */
  public FilterInjection_FilterModule_ProvideFilterSelectionPresenterFactory(
      FilterInjection.FilterModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FilterSelectionPresenter get() {
    // Providers are resolved at each get(), not in the constructor, so each presenter receives
    // whatever logger and prefs the providers give at the moment it is built.
    return provideFilterSelectionPresenter(module, loggerProvider.get(), prefsProvider.get());
  }

  public static FilterInjection_FilterModule_ProvideFilterSelectionPresenterFactory create(
      FilterInjection.FilterModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Prefs> prefsProvider) {
    return new FilterInjection_FilterModule_ProvideFilterSelectionPresenterFactory(module, loggerProvider, prefsProvider);
  }

  /**
   * Static path shared with get(). The module's result goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static FilterSelectionPresenter provideFilterSelectionPresenter(
      FilterInjection.FilterModule instance, AnalyticsLogger logger, Prefs prefs) {
    FilterSelectionPresenter presenter = instance.provideFilterSelectionPresenter(logger, prefs);
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
