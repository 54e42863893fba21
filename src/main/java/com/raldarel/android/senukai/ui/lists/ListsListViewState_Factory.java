/*
 * Dagger provider for ListsListViewState. create returns one shared factory held in a nested
 * class. Each get call still builds a fresh view state.
 */
package com.raldarel.android.senukai.ui.lists;

import javax.inject.Provider;

public final class ListsListViewState_Factory implements Provider<ListsListViewState> {

  @Override
  public ListsListViewState get() {
    return newInstance();
  }

  public static ListsListViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListsListViewState newInstance() {
    return new ListsListViewState();
  }

  public static final class InstanceHolder {
    public static final ListsListViewState_Factory INSTANCE = new ListsListViewState_Factory();

    private InstanceHolder() {}
  }
}
