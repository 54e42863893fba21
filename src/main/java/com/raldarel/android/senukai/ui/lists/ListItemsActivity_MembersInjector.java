/*
 * Places lazy handles to the presenter and view state into a ListItemsActivity. injectMembers
 * wraps each provider with DoubleCheck.lazy, so the first get() on a handle creates the object and
 * later calls return that same instance. The static inject methods only assign the fields and
 * accept any Lazy.
 */
package com.raldarel.android.senukai.ui.lists;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ListItemsActivity_MembersInjector implements MembersInjector<ListItemsActivity> {
  public final Provider<ListItemsContainerPresenter> presenterProvider;

  public final Provider<ListItemsContainerViewState> viewStateProvider;

  public ListItemsActivity_MembersInjector(Provider<ListItemsContainerPresenter> presenterProvider,
      Provider<ListItemsContainerViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<ListItemsActivity> create(
      Provider<ListItemsContainerPresenter> presenterProvider,
      Provider<ListItemsContainerViewState> viewStateProvider) {
    return new ListItemsActivity_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(ListItemsActivity instance) {
    // A new Lazy per injection gives each activity instance its own presenter and view state, even
    // when the providers are unscoped.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(ListItemsActivity instance,
      Lazy<ListItemsContainerPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }

  public static void injectLazyViewState(ListItemsActivity instance,
      Lazy<ListItemsContainerViewState> lazyViewState) {
    instance.viewStateLazy = lazyViewState;
  }
}
