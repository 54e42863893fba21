/*
 * Supplies ListItemsViewState objects for injection: get() and newInstance() each build a new
 * state, while create() always returns one lazily created shared factory.
 */
package com.raldarel.android.senukai.ui.lists;

import javax.inject.Provider;

public final class ListItemsViewState_Factory implements Provider<ListItemsViewState> {
  @Override
  public ListItemsViewState get() {
    return newInstance();
  }

  public static ListItemsViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListItemsViewState newInstance() {
    return new ListItemsViewState();
  }

  public static final class InstanceHolder {
    public static final ListItemsViewState_Factory INSTANCE = new ListItemsViewState_Factory();

    private InstanceHolder() {}
  }
}
