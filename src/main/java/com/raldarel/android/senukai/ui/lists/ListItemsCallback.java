/*
 * Callback bound to one list item that forwards a network response to a static ListItemsPresenter
 * handler. The kind number picks the handler: 0 for removal, any other value for move-to-cart.
 */
package com.raldarel.android.senukai.ui.lists;

import retrofit2.Response;

/** Forwards a response for one item to the presenter callback selected by {@code kind}. */
public final class ListItemsCallback implements fg.b {

  public final ListItemsPresenter presenter;
  /**
   * Stored so the presenter can tell which row the asynchronous response belongs to.
   */
  public final long itemId;
  public final int kind;

  public ListItemsCallback(ListItemsPresenter listItemsPresenter, long itemId, int kind) {
    this.kind = kind;
    this.presenter = listItemsPresenter;
    this.itemId = itemId;
  }

  @Override
  public final void call(Object obj) {
    // The raw object is cast to a Retrofit Response, so the producer must emit one.
    switch (this.kind) {
      case 0:
        ListItemsPresenter listItemsPresenter = this.presenter;
        long itemId = this.itemId;
        ListItemsPresenter.onRemoveResponse(listItemsPresenter, itemId, (Response)obj);
        break;
      default:
        ListItemsPresenter listItemsPresenter2 = this.presenter;
        long itemId2 = this.itemId;
        ListItemsPresenter.onMoveToCartResponse(listItemsPresenter2, itemId2, (Response)obj);
        break;
    }
  }
}
