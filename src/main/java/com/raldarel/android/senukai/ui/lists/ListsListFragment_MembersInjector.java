/*
 * Dagger members injector that puts lazy wrappers of the presenter and view-state providers into
 * ListsListFragment's package-visible fields. DoubleCheck.lazy creates the instance on the first
 * get() and returns that same instance afterwards. The fragment therefore gets one presenter and
 * one view state, built only when it first asks for them.
 */
package com.raldarel.android.senukai.ui.lists;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ListsListFragment_MembersInjector implements MembersInjector<ListsListFragment> {
  public final Provider<ListsListPresenter> presenterProvider;

  public final Provider<ListsListViewState> viewStateProvider;

  public ListsListFragment_MembersInjector(Provider<ListsListPresenter> presenterProvider,
      Provider<ListsListViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<ListsListFragment> create(
      Provider<ListsListPresenter> presenterProvider,
      Provider<ListsListViewState> viewStateProvider) {
    return new ListsListFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(ListsListFragment instance) {
    // A new lazy is made for each injected fragment, so instances are not shared between
    // fragments.
    injectLazyPreseneter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  /**
   * Static setters let other generated code inject a ready-made Lazy without building a full
   * injector.
   */
  public static void injectLazyPreseneter(ListsListFragment instance,
      Lazy<ListsListPresenter> presenter) {
    instance.presenterLazy = presenter;
  }

  public static void injectLazyViewState(ListsListFragment instance,
      Lazy<ListsListViewState> view) {
    instance.viewStateLazy = view;
  }
}
