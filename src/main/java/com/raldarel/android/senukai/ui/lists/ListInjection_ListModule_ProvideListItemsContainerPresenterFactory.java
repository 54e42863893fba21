/*
 * Supplies ListItemsContainerPresenter instances to Dagger. Each get() call pulls a logger,
 * dispatcher and repository from their providers and passes them to the module's provide method
 * through the static helper. The constructor and create() only store the module and providers, so
 * nothing is resolved until get() runs. The static helper can also be called directly with
 * already-resolved arguments.
 */
package com.raldarel.android.senukai.ui.lists;

import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ListInjection_ListModule_ProvideListItemsContainerPresenterFactory implements Provider<ListItemsContainerPresenter> {
  public final ListInjection.ListModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<ListRepository> repositoryProvider;

  public ListInjection_ListModule_ProvideListItemsContainerPresenterFactory(
      ListInjection.ListModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<ListRepository> repositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListItemsContainerPresenter get() {
    // Each call resolves all three dependencies again, so whether presenters share them depends on
    // how the supplied providers are scoped.
    return provideListItemsContainerPresenter(module, loggerProvider.get(), dispatcherProvider.get(), repositoryProvider.get());
  }

  public static ListInjection_ListModule_ProvideListItemsContainerPresenterFactory create(
      ListInjection.ListModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<ListRepository> repositoryProvider) {
    return new ListInjection_ListModule_ProvideListItemsContainerPresenterFactory(module, loggerProvider, dispatcherProvider, repositoryProvider);
  }

  public static ListItemsContainerPresenter provideListItemsContainerPresenter(
      ListInjection.ListModule instance, AnalyticsLogger logger, Dispatcher dispatcher,
      ListRepository repository) {
    ListItemsContainerPresenter presenter = instance.provideListItemsContainerPresenter(logger, dispatcher, repository);
    // Dagger's check throws if the module's provide method returned null, so get() never hands out
    // null.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
