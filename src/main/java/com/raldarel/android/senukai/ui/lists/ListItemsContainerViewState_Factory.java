/*
 * Supplies ListItemsContainerViewState objects for dependency injection: get() and newInstance()
 * each build a new state with no arguments, while create() returns one shared factory.
 */
package com.raldarel.android.senukai.ui.lists;

import javax.inject.Provider;

public final class ListItemsContainerViewState_Factory implements Provider<ListItemsContainerViewState> {
  @Override
  public ListItemsContainerViewState get() {
    return newInstance();
  }

  public static ListItemsContainerViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListItemsContainerViewState newInstance() {
    return new ListItemsContainerViewState();
  }

  /**
   * Holds that shared factory; the JVM initializes this nested class, and with it INSTANCE, only
   * when it is first used.
   */
  public static final class InstanceHolder {
    public static final ListItemsContainerViewState_Factory INSTANCE = new ListItemsContainerViewState_Factory();

    private InstanceHolder() {}
  }
}
