/*
 * Supplies ListsListPresenter instances to Dagger. Every get() call asks the three stored
 * providers for a logger, dispatcher and repository and passes them to the module's provide method
 * via the static helper. Construction only stores references, so resolution waits until get(). The
 * static helper also works with arguments resolved elsewhere.
 */
package com.raldarel.android.senukai.ui.lists;

import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ListInjection_ListModule_ProvideListsListPresenterFactory implements Provider<ListsListPresenter> {
  public final ListInjection.ListModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<ListRepository> repositoryProvider;

  public ListInjection_ListModule_ProvideListsListPresenterFactory(
      ListInjection.ListModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<ListRepository> repositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListsListPresenter get() {
    // Whether repeated calls share dependencies depends on the scoping of the supplied providers.
    return provideListsListPresenter(module, loggerProvider.get(), dispatcherProvider.get(), repositoryProvider.get());
  }

  public static ListInjection_ListModule_ProvideListsListPresenterFactory create(
      ListInjection.ListModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<ListRepository> repositoryProvider) {
    return new ListInjection_ListModule_ProvideListsListPresenterFactory(module, loggerProvider, dispatcherProvider, repositoryProvider);
  }

  public static ListsListPresenter provideListsListPresenter(ListInjection.ListModule instance,
      AnalyticsLogger logger, Dispatcher dispatcher, ListRepository repository) {
    ListsListPresenter presenter = instance.provideListsListPresenter(logger, dispatcher, repository);
    // Dagger's check throws when the module hands back null, so consumers never get a null
    // presenter.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
