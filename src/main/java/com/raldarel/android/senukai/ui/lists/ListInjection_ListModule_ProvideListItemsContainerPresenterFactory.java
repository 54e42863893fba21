package com.raldarel.android.senukai.ui.lists;

import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

/**
 * Provider for ListItemsContainerPresenter. Each get() builds the presenter through the module,
 * taking the logger, dispatcher and repository from their providers at call time, not at
 * construction.
 */
public final class ListInjection_ListModule_ProvideListItemsContainerPresenterFactory implements me.a_2<ListItemsContainerPresenter> {
  public final ListInjection.ListModule module;

  public final me.a_2<AnalyticsLogger> loggerProvider;

  public final me.a_2<Dispatcher> dispatcherProvider;

  public final me.a_2<ListRepository> repositoryProvider;

  public ListInjection_ListModule_ProvideListItemsContainerPresenterFactory(
      ListInjection.ListModule module, me.a_2<AnalyticsLogger> loggerProvider,
      me.a_2<Dispatcher> dispatcherProvider, me.a_2<ListRepository> repositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListItemsContainerPresenter get() {
    // Dependencies are fetched again on every call, in the order the module method takes them.
    return provideListItemsContainerPresenter(module, loggerProvider.get(), dispatcherProvider.get(), repositoryProvider.get());
  }

  public static ListInjection_ListModule_ProvideListItemsContainerPresenterFactory create(
      ListInjection.ListModule module, me.a_2<AnalyticsLogger> loggerProvider,
      me.a_2<Dispatcher> dispatcherProvider, me.a_2<ListRepository> repositoryProvider) {
    return new ListInjection_ListModule_ProvideListItemsContainerPresenterFactory(module, loggerProvider, dispatcherProvider, repositoryProvider);
  }

  /**
   * Static form, so the presenter can be built from plain instances without any providers.
   */
  public static ListItemsContainerPresenter provideListItemsContainerPresenter(
      ListInjection.ListModule instance, AnalyticsLogger logger, Dispatcher dispatcher,
      ListRepository repository) {
    ListItemsContainerPresenter presenter = instance.provideListItemsContainerPresenter(logger, dispatcher, repository);
    ed.c_2.d(presenter);
    return presenter;
  }
}
