/*
 * Forwards a text value to one of two presenters, chosen by the type given at construction. The
 * presenter field must hold the class that type expects, or the cast in call throws
 * ClassCastException.
 */
package com.raldarel.android.senukai.ui.search;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.utils.TypeUtils;

// Shared callback; the type selects which presenter receives the input.
public final class PresenterInputCallback implements TypeUtils.Func {
  public final int type;
  public final BaseDispatchPresenter presenter;

  public PresenterInputCallback(BaseDispatchPresenter presenter, int type) {
    this.type = type;
    this.presenter = presenter;
  }

  @Override
  public final void call(Object obj) {
    switch (type) {
      case 0:
        SearchInputPresenter.handleInput((SearchInputPresenter) presenter, (String) obj);
        return;
      // Any type other than 0 lands here.
      default:
        ((SearchSuggestionPresenter) presenter).onSearchInputChange((String) obj);
        return;
    }
  }
}
