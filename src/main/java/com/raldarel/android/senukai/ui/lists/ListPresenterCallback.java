/*
 * Callback holding a presenter under its base type and casting it to the concrete presenter that
 * the kind number picks. Kind 0 applies an updated wishlist, kind 1 tracks the screen by the
 * model's title, and any other kind reloads the lists overview.
 */
package com.raldarel.android.senukai.ui.lists;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.presentation.ListItemsPresentationModel;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;

/** Forwards a result to the presenter callback selected by {@code kind}. */
public final class ListPresenterCallback implements fg.b {

  public final int kind;

  public final BaseDispatchPresenter presenter;

  public ListPresenterCallback(BaseDispatchPresenter presenter, int kind) {
    this.kind = kind;
    this.presenter = presenter;
  }

  @Override
  public final void call(Object obj) {
    switch (kind) {
      case 0:
          ((ListItemsContainerPresenter) this.presenter).onUpdateSuccess((WishList) obj);
        break;
      case 1:
          ((ListItemsPresenter) this.presenter).trackScreenName(((ListItemsPresentationModel) obj).getTitle());
        break;
      default:
          ListsListPresenter.reloadAfterCreate((ListsListPresenter) this.presenter, (WishList) obj);
        break;
    }
  }
}
