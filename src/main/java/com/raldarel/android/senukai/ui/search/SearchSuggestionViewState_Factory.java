/*
 * Dagger factory for the empty view state. create returns one shared factory held by
 * InstanceHolder, while get and newInstance build a fresh SearchSuggestionViewState on every call.
 */
package com.raldarel.android.senukai.ui.search;

import javax.inject.Provider;

public final class SearchSuggestionViewState_Factory implements Provider<SearchSuggestionViewState> {
  @Override
  public SearchSuggestionViewState get() {
    return newInstance();
  }

  public static SearchSuggestionViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchSuggestionViewState newInstance() {
    return new SearchSuggestionViewState();
  }

  public static final class InstanceHolder {
    public static final SearchSuggestionViewState_Factory INSTANCE = new SearchSuggestionViewState_Factory();

    private InstanceHolder() {
    }
  }
}
