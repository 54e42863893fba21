/*
 * Presenter for the wishlists overview. load fetches every list through the repository and maps
 * the result into a ListsPresentationModel for the base class to deliver to the view. Creating a
 * list is a two-step flow. create() asks the view for the name dialog, and create(String) sends
 * the name to the repository and reloads on success. A dispatched "action.empty.create.list" also
 * opens the dialog. View calls are made only while a view is attached.
 */
package com.raldarel.android.senukai.ui.lists;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.presenter.BaseRxLciPresenter;
import com.raldarel.android.senukai.data.models.presentation.ListsPresentationModel;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class ListsListPresenter extends BaseRxLciPresenter<ListsListView, ListsPresentationModel> {

  public final ListRepository listRepository;

  public ListsListPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
      ListRepository listRepository) {
    super(analyticsLogger, dispatcher);
    this.listRepository = listRepository;
  }

  @Nullable @Override public String getScreenName() {
    return "Wishlists";
  }

  @Override public InfoState getEmptyState() {
    return InfoState.from(getContext(), 5);
  }

  @Override public void onDispatchAction(Action message) {
    super.onDispatchAction(message);
    switch (message.getType()) {
      // Lets the empty-state screen's button start list creation without a direct reference to
      // this presenter.
      case "action.empty.create.list":
        if (isViewAttached()) {
          getView().openCreateDialog();
        }
        break;
    }
  }

  public void create(String listTitle) {
    // On success the whole collection is reloaded with pull-to-refresh rather than inserting the
    // created list locally. Errors go to logCreateError.
    addSubscription(listRepository.create(listTitle)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> load(true), ListsListPresenter::logCreateError));
  }

  /**
   * Ignores the created list and reloads everything. ListPresenterCallback uses it for kinds other
   * than 0 and 1.
   */
  public static void reloadAfterCreate(ListsListPresenter presenter, WishList list) {
    presenter.load(true);
  }

  /**
   * Only logs the error; the view is not told that creation failed.
   */
  public static void logCreateError(Throwable error) {
    Timber.e(error, error.getMessage());
  }

  public void create() {
    if (isViewAttached()) {
      getView().openCreateDialog();
    }
  }

  public void load(boolean pullToRefresh) {
    // The base subscribe receives pullToRefresh so it can choose between the refresh indicator and
    // the full loading state.
    subscribe(listRepository.getAll(1).map(ListsPresentationModel::create), pullToRefresh);
  }

  public void open(WishList wishList, int clickedPosition) {
    if (isViewAttached()) {
      // Only id, name and the notifiable flag reach the view; the list's position is not passed
      // on.
      getView().openList(wishList.getId(), wishList.getName(), wishList.isNotifiable());
    }
  }
}
