/*
 * Supplies SearchInputPresenter by fetching the analytics logger, dispatcher, search repository
 * and prefs from their providers and handing them to the module's provideSearchInputPresenter.
 * get() asks each provider afresh on every call, so whether presenters are shared depends on the
 * module and the providers. The static provideSearchInputPresenter rejects a null result from the
 * module, so callers never receive null. SearchActivity wraps this provider in a Lazy, which means
 * get() runs at most once for each injected activity.
 */
package com.raldarel.android.senukai.ui.search;

import com.raldarel.android.senukai.data.repository.SearchRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchInjection_SearchModule_ProvideSearchInputPresenterFactory implements Provider<SearchInputPresenter> {
  public final SearchInjection.SearchModule module;

  public final Provider<AnalyticsLogger> analyticsProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<SearchRepository> repositoryProvider;

  public final Provider<Prefs> prefsProvider;

  public SearchInjection_SearchModule_ProvideSearchInputPresenterFactory(
      SearchInjection.SearchModule module, Provider<AnalyticsLogger> analyticsProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<SearchRepository> repositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SearchInputPresenter get() {
    // The dependencies are resolved in a fixed order of analytics, dispatcher, repository and
    // prefs, one get() per provider per call.
    return provideSearchInputPresenter(module, analyticsProvider.get(), dispatcherProvider.get(), repositoryProvider.get(), prefsProvider.get());
  }

  public static SearchInjection_SearchModule_ProvideSearchInputPresenterFactory create(
      SearchInjection.SearchModule module, Provider<AnalyticsLogger> analyticsProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<SearchRepository> repositoryProvider,
      Provider<Prefs> prefsProvider) {
    return new SearchInjection_SearchModule_ProvideSearchInputPresenterFactory(module, analyticsProvider, dispatcherProvider, repositoryProvider, prefsProvider);
  }

  public static SearchInputPresenter provideSearchInputPresenter(SearchInjection.SearchModule instance,
      AnalyticsLogger analyticsLogger, Dispatcher dispatcher, SearchRepository repository,
      Prefs prefs) {
    SearchInputPresenter presenter = instance.provideSearchInputPresenter(analyticsLogger, dispatcher, repository, prefs);
    // Throws NullPointerException if the module method returns null, so a missing presenter fails
    // here at injection rather than later in the activity.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
