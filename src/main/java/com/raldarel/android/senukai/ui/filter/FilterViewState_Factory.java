/*
 * Supplies FilterViewState instances to the injection framework. One factory object is shared
 * through the lazily loaded InstanceHolder, while each get() builds a new, empty FilterViewState.
 */
package com.raldarel.android.senukai.ui.filter;

import javax.inject.Provider;

public final class FilterViewState_Factory implements Provider<FilterViewState> {
  @Override
  public FilterViewState get() {
    return newInstance();
  }

  public static FilterViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterViewState newInstance() {
    return new FilterViewState();
  }

  public static final class InstanceHolder {
    public static final FilterViewState_Factory INSTANCE = new FilterViewState_Factory();

    private InstanceHolder() {
    }
  }
}
