/*
 * Handles actions on one list from the list-items screen: renaming, toggling notifications,
 * deleting, opening the settings dialog and broadcasting a share request. Repository calls run on
 * the io scheduler and report on the main thread through subscriptions registered with
 * addSubscription. Every callback checks isViewAttached because the view may be gone by the time a
 * result arrives. Dispatched "action.update" events mark the screen as updated so that it returns
 * RESULT_OK.
 */
package com.raldarel.android.senukai.ui.lists;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import lt.onea.android.app.R;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class ListItemsContainerPresenter
    extends BaseDispatchPresenter<ListItemsContainerView> {

  public final ListRepository repository;

  public ListItemsContainerPresenter(
      final AnalyticsLogger logger,
      final Dispatcher dispatcher,
      final ListRepository repository
  ) {
    super(logger, dispatcher);
    this.repository = repository;
  }

  /**
   * On success the view closes, ending the screen; on failure the update error message is shown
   * and the error is logged.
   */
  public void delete(long listId) {
    addSubscription(repository.delete(listId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
          if (isViewAttached()) {
            getView().close();
          }
        }, error -> {
          if (isViewAttached()) {
            getView().showError(getView().getString(R.string.list_update_error));
          }
          Timber.e(error, error.getMessage());
        }));
  }

  @Override public void onDispatchAction(Action action) {
    super.onDispatchAction(action);
    switch (action.getType()) {
      // A change reported elsewhere through the dispatcher makes this screen return RESULT_OK when
      // left.
      case "action.update":
        if (isViewAttached()) {
          getView().setUpdated(true);
        }
        break;
      case "search":
        throw new RuntimeException("Search not implemented");
      default:
        super.onDispatchAction(action);
        break;
    }
  }

  public void onSettingClicked() {
    if (isViewAttached()) {
      getView().showSettingsDialog();
    }
  }

  /**
   * Sends the whole list record, so callers pass the current value of whichever field they aren't
   * changing; the view is then set from the returned WishList, not from these arguments.
   */
  public void update(final long id, final String name, boolean notifications) {
    addSubscription(repository.update(WishList.builder()
        .id(id)
        .name(name)
        .notifiable(notifications)
        .build())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onUpdateSuccess, this::onUpdateError));
  }

  private void onUpdateSuccess(WishList list) {
    if (isViewAttached()) {
      getView().setName(list.getName());
      getView().setNotifications(list.isNotifiable());
      getView().setUpdated(true);
    }
  }

  /**
   * The log entry is written even when no view is attached.
   */
  private void onUpdateError(Throwable error) {
    if (isViewAttached()) {
      getView().showError(getView().getString(R.string.list_update_error));
    }
    Timber.e(error, error.getMessage());
  }

  public void onShareClick() {
    // Only dispatched, so no attached view is needed; whatever listens on the dispatcher carries
    // out the share.
    dispatcher.send(Action.create("action.list.share"));
  }
}
