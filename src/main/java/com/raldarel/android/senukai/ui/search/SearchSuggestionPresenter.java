/*
 * Drives the search suggestion screen. Each input change either pushes the query into a
 * PublishSubject, whose switchMap chain loads suggestions off the main thread and delivers only
 * the latest response, or, for empty input, loads search history for the control list. Suggestion
 * clicks log analytics, push a history entry and ask the view to open results; product clicks open
 * the product; control clicks and commits go out as dispatcher actions. hasQuery is shared between
 * input handling and the response handler. attachView must run before queries are pushed, because
 * a PublishSubject replays nothing to later subscribers.
 */
package com.raldarel.android.senukai.ui.search;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.search.SearchControl;
import com.raldarel.android.senukai.data.models.response.search.SearchHistory;
import com.raldarel.android.senukai.data.models.response.search.Suggestion;
import com.raldarel.android.senukai.data.models.response.search.SuggestionsResponse;
import com.raldarel.android.senukai.data.repository.SearchRepository;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class SearchSuggestionPresenter
    extends BaseDispatchPresenter<SearchSuggestionView> {

  /**
   * Carries each non-empty query to the subscription built in attachView.
   */
  public final PublishSubject<String> queryRelay;
  public final SearchRepository searchRepository;

  /**
   * True while the latest input is non-empty. It is checked when suggestions arrive, so results
   * for an earlier query are not shown over the control list.
   */
  public boolean hasQuery;

  public SearchSuggestionPresenter(
      AnalyticsLogger analyticsLogger,
      Dispatcher dispatcher,
      SearchRepository searchRepository,
      FirebaseTracker firebaseTracker
  ) {
    super(analyticsLogger, dispatcher);
    queryRelay = PublishSubject.create();
    hasQuery = false;
    this.searchRepository = searchRepository;
  }

  private Observable<SuggestionsResponse> loadSuggestions(String query) {
    // Subscribing on the io scheduler keeps the repository call off the caller's thread.
    return searchRepository.getSuggestions(query).subscribeOn(Schedulers.io());
  }

  private void handleSuggestionsResponse(SuggestionsResponse response) {
    // Example: the user types "dr" and then clears the field; the "dr" response then arrives with
    // hasQuery false and is dropped.
    if (hasQuery && isViewAttached()) {
      getView().showSuggestions(
          response.getCategorySuggestions(),
          response.getKeywordSuggestions(),
          response.getProductSuggestions()
      );
    }
  }

  private static void logSuggestionsError(Throwable error) {
    Timber.e(error, error.getMessage());
  }

  private void showSuggestions(String query) {
    queryRelay.onNext(query);
  }

  private void showControls() {
    // Each call adds a new subscription, so repeated empty inputs start separate history loads.
    // Results are observed on the main thread, where the view is touched.
    addSubscription(searchRepository.getSearchHistory(15)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            this::handleControlList,
            SearchSuggestionPresenter::logControlsError
        ));
  }

  private void handleControlList(List<SearchHistory> controls) {
    if (isViewAttached()) {
      getView().showControls(controls);
    }
  }

  private static void logControlsError(Throwable throwable) {
    Timber.e(throwable, throwable.getMessage());
  }

  public void onCategorySuggestionClick(Suggestion suggestion) {
    // The parent, when present, is passed as the results query; otherwise the suggestion text is
    // passed. Example: a suggestion with parent "Tools" passes "Tools" as the query.
    String query = suggestion.getParent() != null ? suggestion.getParent() : suggestion.getSuggestion();
    analyticsLogger.logSearchInput(suggestion.getSuggestion());
    SearchHistory searchHistory = SearchHistory.from(suggestion, SearchHistory.TYPE_CATEGORY);
    searchRepository.pushSearchHistory(searchHistory);
    if (isViewAttached()) {
      getView().openResults(
          Operation.builder()
              .categoryId(suggestion.getObjectId())
              .categoryKey(suggestion.getKey())
              .categoryValue(suggestion.getValue())
              .build(),
          true,
          query
      );
    }
    // Sent after openResults, carrying the suggestion text, as an action of the type that
    // onDispatchAction routes to onSearchInputChange.
    dispatcher.send(Action.create("action.search.input", suggestion.getSuggestion()));
  }

  public void onControlClick(SearchControl control) {
    // Control types not listed fall through with no action.
    switch (control.getType()) {
      case SearchControl.CONTROL_TYPE_BARCODE:
        dispatcher.send(Action.create("action.open.scanner"));
        break;
      case SearchControl.CONTROL_VOICE_SEARCH:
        dispatcher.send(Action.create("action.open.voice.search"));
        break;
      case SearchControl.CONTROL_TYPE_CATEGORIES:
        dispatcher.send(Action.create("action.open.categories"));
        break;
    }
  }

  @Override
  public void onDispatchAction(Action action) {
    super.onDispatchAction(action);
    switch (action.getType()) {
      case "action.search.input":
        TypeUtils.doIfString(action.getObject(), this::onSearchInputChange);
        break;
      case "action.search.submit":
        TypeUtils.doIfString(action.getObject(), this::onSearchSubmit);
        break;
      default:
        break;
    }
  }

  public void onProductSuggestionClick(Product product) {
    if (isViewAttached()) {
      getView().openProduct(product);
    }
  }

  public void onSearchInputChange(@Nullable String query) {
    // Null and "" both count as empty under TextUtils.isEmpty.
    hasQuery = !TextUtils.isEmpty(query);
    if (hasQuery) {
      showSuggestions(query);
    } else {
      showControls();
    }
  }

  /**
   * Unlike the suggestion clicks, a typed submit logs analytics but pushes no history entry and
   * dispatches nothing.
   */
  public void onSearchSubmit(String query) {
    analyticsLogger.logSearchInput(query);
    if (isViewAttached()) {
      getView().openResults(
          Operation.builder().query(query).build(),
          true,
          query
      );
    }
  }

  public void onTextSuggestionClick(Suggestion suggestion) {
    analyticsLogger.logSearchInput(suggestion.getSuggestion());
    SearchHistory searchHistory = SearchHistory.from(suggestion, SearchHistory.TYPE_SUGGESTION);
    searchRepository.pushSearchHistory(searchHistory);
    if (isViewAttached()) {
      getView().openResults(
          Operation.builder()
              .query(suggestion.getSuggestion())
              .categoryKey(suggestion.getKey())
              .categoryValue(suggestion.getValue())
              .build(),
          true,
          suggestion.getSuggestion()
      );
    }
    dispatcher.send(Action.create("action.search.input", suggestion.getSuggestion()));
  }

  public void search(String query) {
    dispatcher.send(Action.create("action.search.commit", query));
  }

  @Override
  public void attachView(SearchSuggestionView view) {
    super.attachView(view);
    // switchMap drops the previous request when a new query arrives, so only the newest query's
    // response reaches handleSuggestionsResponse. Errors inside a request are logged and replaced
    // by an empty result, so the outer stream stays subscribed for later queries. observeOn keeps
    // the view calls on the main thread.
    addSubscription(queryRelay
        .switchMap(query -> loadSuggestions(query)
            .doOnError(SearchSuggestionPresenter::logSuggestionsError)
            .onErrorResumeNext(Observable.<SuggestionsResponse>empty()))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
        this::handleSuggestionsResponse,
        SearchSuggestionPresenter::logSuggestionsError
    ));
  }

  // Static entry points used by the callback classes.
  public static void onSuggestionsLoaded(SearchSuggestionPresenter presenter, SuggestionsResponse response) {
    presenter.handleSuggestionsResponse(response);
  }

  public static void onSearchHistoryLoaded(SearchSuggestionPresenter presenter, List list) {
    presenter.handleControlList(list);
  }

  public static void onSearchHistoryError(Throwable error) {
    logControlsError(error);
  }

  /**
   * Returns the io-scheduled request without subscribing to it; the caller decides when it runs.
   */
  public static Observable fetchSuggestions(SearchSuggestionPresenter presenter, String query) {
    return presenter.loadSuggestions(query);
  }

  public static void onSuggestionsError(Throwable error) {
    logSuggestionsError(error);
  }
}
