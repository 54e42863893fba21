/*
 * Puts two callback roles on one object. call_2 turns a query string into the suggestion
 * presenter's request observable, and call hands a result either to that presenter's history
 * handler or to the activity's text-change handler.
 */
package com.raldarel.android.senukai.ui.search;

import fg.g_2;

import java.util.List;

// Shared callback; call_2 maps a query to its suggestions request, call dispatches by type.
public final class SearchRequestCallback implements fg.b, g_2 {
  public final int type;
  public final Object target;

  public SearchRequestCallback(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  /**
   * Ignores type, so target must be a SearchSuggestionPresenter whenever this method is used.
   */
  @Override
  public final Object call_2(Object obj) {
    return SearchSuggestionPresenter.fetchSuggestions((SearchSuggestionPresenter) target, (String) obj);
  }

  @Override
  public final void call(Object obj) {
    switch (type) {
      case 0:
        SearchSuggestionPresenter.onSearchHistoryLoaded((SearchSuggestionPresenter) target, (List) obj);
        return;
      default:
        SearchActivity.handleTextChange((SearchActivity) target, (CharSequence) obj);
        return;
    }
  }
}
