/*
 * Callback that serves two interfaces over one untyped target. call expects a
 * ListItemsContainerPresenter, and onCreate expects a ListsListFragment.
 */
package com.raldarel.android.senukai.ui.lists;

import retrofit2.Response;

public final class ListCreateCallback implements fg.b, ListCreateDialog.CreateListener {

  public final Object target;

  public ListCreateCallback(Object target) {
    this.target = target;
  }

  @Override
  public final void call(Object obj) {
    ListItemsContainerPresenter.onDeleteSuccess((ListItemsContainerPresenter) this.target, (Response) obj);
  }

  @Override
  public final void onCreate(String s) {
    // Hands the name typed in the create dialog to the fragment's presenter.
    ListsListFragment.createList((ListsListFragment) this.target, s);
  }
}
