/*
 * Provides new, empty FilterSelectionViewState objects: the factory itself is one shared instance
 * held by InstanceHolder, but each get() builds a fresh view state.
 */
package com.raldarel.android.senukai.ui.filter;

import javax.inject.Provider;

public final class FilterSelectionViewState_Factory implements Provider<FilterSelectionViewState> {
  @Override
  public FilterSelectionViewState get() {
    return newInstance();
  }

  public static FilterSelectionViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterSelectionViewState newInstance() {
    return new FilterSelectionViewState();
  }

  /**
   * The nested holder class defers creating the shared factory until create() first touches it.
   */
  public static final class InstanceHolder {
    public static final FilterSelectionViewState_Factory INSTANCE = new FilterSelectionViewState_Factory();

    private InstanceHolder() {
    }
  }
}
