/*
 * Delivers one value to a search target chosen by type: 0 submits it on the activity, 1 runs a
 * search on the input presenter, and any other type submits it on the suggestion presenter.
 */
package com.raldarel.android.senukai.ui.search;

import com.raldarel.android.senukai.utils.TypeUtils;

// Shared callback; the type selects which target method receives the value.
public final class SearchDispatchCallback implements fg.b, TypeUtils.Func {
  public final int type;
  public final Object target;

  public SearchDispatchCallback(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  /**
   * Each branch casts obj, so callers must pass the value kind their type expects.
   */
  @Override
  public final void call(Object obj) {
    switch (type) {
      case 0:
        ((SearchActivity) target).submitInput((nb.b) obj);
        return;
      case 1:
        SearchInputPresenter.searchAndSetInput((SearchInputPresenter) target, (String) obj);
        return;
      default:
        ((SearchSuggestionPresenter) target).onSearchSubmit((String) obj);
        return;
    }
  }
}
