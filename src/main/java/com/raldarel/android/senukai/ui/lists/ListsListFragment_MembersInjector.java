package com.raldarel.android.senukai.ui.lists;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Assigns the fragment's Lazy fields from the two providers. This must run before the fragment's
 * createPresenter or createViewState calls get().
 */
public final class ListsListFragment_MembersInjector implements MembersInjector<ListsListFragment> {
  public final me.a_2<ListsListPresenter> presenterProvider;

  public final me.a_2<ListsListViewState> viewStateProvider;

  public ListsListFragment_MembersInjector(me.a_2<ListsListPresenter> presenterProvider,
      me.a_2<ListsListViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<ListsListFragment> create(
      me.a_2<ListsListPresenter> presenterProvider,
      me.a_2<ListsListViewState> viewStateProvider) {
    return new ListsListFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(ListsListFragment instance) {
    // The fields receive Lazy wrappers, so the presenter and view state are not obtained until the
    // fragment first calls get().
    injectLazyPreseneter(instance, ed.a_2.a(presenterProvider));
    injectLazyViewState(instance, ed.a_2.a(viewStateProvider));
  }

  public static void injectLazyPreseneter(ListsListFragment instance,
      Lazy<ListsListPresenter> presenter) {
    instance.presenterLazy = presenter;
  }

  public static void injectLazyViewState(ListsListFragment instance,
      Lazy<ListsListViewState> view) {
    instance.viewStateLazy = view;
  }
}
