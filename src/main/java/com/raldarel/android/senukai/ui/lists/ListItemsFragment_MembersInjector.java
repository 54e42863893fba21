/*
 * Fills the two injected fields of ListItemsFragment from providers given at construction.
 * injectMembers wraps each provider with DoubleCheck.lazy, so each injection gets a Lazy that
 * creates its object on the first get() and returns that same object afterwards. The static inject
 * methods only assign the fields and can be called on their own.
 */
package com.raldarel.android.senukai.ui.lists;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;

public final class ListItemsFragment_MembersInjector implements MembersInjector<ListItemsFragment> {
  public final Provider<ListItemsPresenter> presenterProvider;

  public final Provider<ListItemsViewState> viewStateProvider;

  public ListItemsFragment_MembersInjector(Provider<ListItemsPresenter> presenterProvider,
      Provider<ListItemsViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<ListItemsFragment> create(
      Provider<ListItemsPresenter> presenterProvider,
      Provider<ListItemsViewState> viewStateProvider) {
    return new ListItemsFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(ListItemsFragment instance) {
    // The presenter and view state get separate Lazy wrappers, so neither is built until the
    // fragment asks for it.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(ListItemsFragment instance,
      Lazy<ListItemsPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(ListItemsFragment instance,
      Lazy<ListItemsViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }
}
