/*
 * Dagger provider that builds a SearchSuggestionPresenter by pulling an analytics logger, a
 * dispatcher, a search repository and a Firebase tracker from their own providers and handing them
 * to the search module. The constructor and create only store the module and the providers, and
 * nothing is resolved until get runs. Each get call asks every provider again, so whether callers
 * share one presenter depends on how these providers are scoped, not on this class.
 */
package com.raldarel.android.senukai.ui.search;

import com.raldarel.android.senukai.data.repository.SearchRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchInjection_SearchModule_ProvideSearchSuggestionPresenterFactory implements Provider<SearchSuggestionPresenter> {
  /**
   * The module instance whose method does the actual construction; the static provide method
   * delegates to it.
   */
  public final SearchInjection.SearchModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<SearchRepository> repositoryProvider;

  public final Provider<FirebaseTracker> trackerProvider;

  public SearchInjection_SearchModule_ProvideSearchSuggestionPresenterFactory(
      SearchInjection.SearchModule module,
      Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<SearchRepository> repositoryProvider,
      Provider<FirebaseTracker> trackerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SearchSuggestionPresenter get() {
    // Dependencies are resolved in parameter order (logger, dispatcher, repository, tracker) at
    // the moment get is called, so any provider that creates objects lazily is triggered here.
    return provideSearchSuggestionPresenter(module, loggerProvider.get(), dispatcherProvider.get(), repositoryProvider.get(), trackerProvider.get());
  }

  /**
   * Static factory used by the wiring code; it only wraps the arguments and resolves nothing.
   */
  public static SearchInjection_SearchModule_ProvideSearchSuggestionPresenterFactory create(
      SearchInjection.SearchModule module,
      Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<SearchRepository> repositoryProvider,
      Provider<FirebaseTracker> trackerProvider) {
    return new SearchInjection_SearchModule_ProvideSearchSuggestionPresenterFactory(module, loggerProvider, dispatcherProvider, repositoryProvider, trackerProvider);
  }

  /**
   * Static so the same construction path can be reached with already resolved dependencies,
   * without a factory instance.
   */
  public static SearchSuggestionPresenter provideSearchSuggestionPresenter(
      SearchInjection.SearchModule instance,
      AnalyticsLogger logger,
      Dispatcher dispatcher,
      SearchRepository searchRepository,
      FirebaseTracker firebaseTracker) {
    // The module decides how the presenter is built. The result goes through
    // Preconditions.checkNotNullFromProvides before it is returned.
    SearchSuggestionPresenter presenter = instance.provideSearchSuggestionPresenter(logger, dispatcher, searchRepository, firebaseTracker);
    // A null from the module fails here with a NullPointerException instead of reaching a consumer
    // later.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
