/*
 * Loads one wish list through ListRepository and turns the result into a
 * ListItemsPresentationModel for the view; it also removes items and moves them to the cart. Each
 * change runs on the io scheduler and is observed on the main thread. On success it reloads the
 * list and dispatches an update action, and on failure it only logs. Screen tracking happens once
 * per load, using the list title from the model.
 */
package com.raldarel.android.senukai.ui.lists;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.presenter.BaseRxLciPresenter;
import com.raldarel.android.senukai.data.models.presentation.ListItemsPresentationModel;
import com.raldarel.android.senukai.data.models.response.wishlists.WishListItem;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.AnalyticsUtils;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import lt.onea.android.app.R;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Presenter for list items layout.
 */
public class ListItemsPresenter extends BaseRxLciPresenter<ListItemsView, ListItemsPresentationModel> {
  public final ListRepository repository;
  /**
   * Reset by every load, so the first model that load emits is tracked and its later emissions are
   * not.
   */
  public boolean screenTracked = false;

  public ListItemsPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher, ListRepository repository) {
    super(analyticsLogger, dispatcher);
    this.repository = repository;
  }

  /**
   * Besides the base handling, reacts to two dispatched action types by opening search or share on
   * the attached view; any other type falls through.
   */
  @Override public void onDispatchAction(Action action) {
    super.onDispatchAction(action);
    switch (action.getType()) {
      case "action.empty.open.search":
        if (isViewAttached()) {
          getView().openSearch();
        }
        break;
      case "action.list.share":
        if (isViewAttached()) {
          getView().openShare();
        }
        break;
    }
  }

  public void load(long listId, boolean pullToRefresh) {
    screenTracked = false;
    // Each value from the repository is mapped to a presentation model and tracked under its title
    // before it is passed on.
    subscribe(repository.get(listId, 1)
            .map(ListItemsPresentationModel::of)
            .doOnNext(model -> trackScreenName(model.getTitle())),
        pullToRefresh);
  }

  @Override public InfoState getEmptyState() {
    return InfoState.from(getContext(), 6);
  }

  public void onClick(WishListItem item) {
    if (isViewAttached()) {
      getView().openProduct(item.getProduct());
    }
  }

  public void remove(long listId, WishListItem item) {
    addSubscription(repository.deleteItem(listId, item.getId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> reload(listId), ListItemsPresenter::logRemoveError));
  }

  private static void logRemoveError(Throwable throwable) {
    Timber.e(throwable, throwable.getMessage());
  }

  private void reload(long listId) {
    // Reloads as a pull-to-refresh, then sends action.update through the dispatcher.
    load(listId, true);
    dispatcher.send(Action.create("action.update"));
  }

  public void moveToCart(long listId, WishListItem item) {
    addSubscription(repository.moveItemToCart(listId, item.getId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          // The view may have detached while the request ran. In that case the message is skipped,
          // but the reload still happens.
          if (isViewAttached()) {
            getView().showInfo(getString(R.string.product_moved_to_cart));
          }
          reload(listId);
        }, ListItemsPresenter::logMoveToCartError));
  }

  private static void logMoveToCartError(Throwable throwable) {
    Timber.e(throwable, throwable.getMessage());
  }

  public void moveToCart(long listId) {
    addSubscription(repository.moveToCart(listId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          if (isViewAttached()) {
            getView().showInfo(getString(R.string.products_moved_to_cart));
          }
          reload(listId);
        }, ListItemsPresenter::logMoveAllToCartError));
  }

  private static void logMoveAllToCartError(Throwable throwable) {
    Timber.e(throwable, throwable.getMessage());
  }

  /**
   * Only the first call after a load reaches the base tracking, with the name combined with
   * "Wishlist".
   */
  @Override public void trackScreenName(String screenName) {
    if (!screenTracked) {
      super.trackScreenName(AnalyticsUtils.concatValue("Wishlist", screenName));
      screenTracked = true;
    }
  }
}
