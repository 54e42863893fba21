package com.raldarel.android.senukai.ui.lists;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Sets the activity's Lazy fields. Creation of the presenter and view state is deferred until
 * createPresenter or createViewState first calls get().
 */
public final class ListItemsActivity_MembersInjector implements MembersInjector<ListItemsActivity> {
  public final me.a_2<ListItemsContainerPresenter> presenterProvider;

  public final me.a_2<ListItemsContainerViewState> viewStateProvider;

  public ListItemsActivity_MembersInjector(me.a_2<ListItemsContainerPresenter> presenterProvider,
      me.a_2<ListItemsContainerViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<ListItemsActivity> create(
      me.a_2<ListItemsContainerPresenter> presenterProvider,
      me.a_2<ListItemsContainerViewState> viewStateProvider) {
    return new ListItemsActivity_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(ListItemsActivity instance) {
    // Both fields must be set before the activity's createPresenter or createViewState runs, or
    // get() is called on null.
    injectLazyPresenter(instance, ed.a_2.a(presenterProvider));
    injectLazyViewState(instance, ed.a_2.a(viewStateProvider));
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
