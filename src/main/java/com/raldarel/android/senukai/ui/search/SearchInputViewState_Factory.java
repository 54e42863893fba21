/*
 * Supplies SearchInputViewState through javax.inject; get and newInstance build a new state on
 * each call, while create always returns one shared factory.
 */
package com.raldarel.android.senukai.ui.search;

import javax.inject.Provider;

public final class SearchInputViewState_Factory implements Provider<SearchInputViewState> {

  @Override
  public SearchInputViewState get() {
    return newInstance();
  }

  public static SearchInputViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchInputViewState newInstance() {
    return new SearchInputViewState();
  }

  /**
   * Holder idiom: INSTANCE is created when this class first loads, which happens on the first
   * create call.
   */
  public static final class InstanceHolder {
    public static final SearchInputViewState_Factory INSTANCE = new SearchInputViewState_Factory();

    private InstanceHolder() {
    }
  }
}
