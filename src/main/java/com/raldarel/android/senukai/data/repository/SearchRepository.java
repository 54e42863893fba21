/*
 * Serves search. Suggestions and scanner lookups go through MobileAPI, retail product lookups go
 * through RetailApi, and history lives in the local search_history table. Each API is wrapped in a
 * single-value Observable so requests chain with flatMap, and the suggestion and scanner chains
 * retry through the shared RetryStrategy. History reads are deferred until subscription, while
 * writes go straight to the database.
 */
package com.raldarel.android.senukai.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.retail.RetailProduct;
import com.raldarel.android.senukai.data.models.response.scanner.ScannerResponse;
import com.raldarel.android.senukai.data.models.response.search.SearchHistory;
import com.raldarel.android.senukai.data.models.response.search.SuggestionsBaseResponse;
import com.raldarel.android.senukai.data.models.response.search.SuggestionsResponse;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.RetailApi;
import com.raldarel.android.senukai.services.retry.RetryStrategy;
import com.raldarel.android.senukai.utils.Features;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.squareup.sqlbrite.BriteDatabase;
import rx.Observable;

public class SearchRepository extends BaseRepository {

  public final Observable<MobileAPI> apiObservable;
  public final Observable<RetailApi> retailApiObservable;
  public final RetryStrategy retryStrategy;
  public final Features features;

  /**
   * Private: instances come from create. Wrapping each API in Observable.just lets every request
   * start from the same stored value and be chained with flatMap.
   */
  private SearchRepository(BriteDatabase database, MobileAPI api, RetailApi retailApi,
      RetryStrategy retryStrategy,
      Features features) {
    super(database);
    this.apiObservable = Observable.just(api);
    this.retailApiObservable = Observable.just(retailApi);
    this.retryStrategy = retryStrategy;
    this.features = features;
  }

  private static Observable fetchSuggestions(String name, MobileAPI api) {
    return api.getSuggestions(name);
  }

  /**
   * Calls getSuggestions on the API and unwraps the SuggestionsResponse from the base response. On
   * failure, the retry strategy may resubscribe, which repeats the network call.
   */
  public Observable<SuggestionsResponse> getSuggestions(String name) {
    return apiObservable.flatMap(api -> api.getSuggestions(name))
        .map(SuggestionsBaseResponse::getSuggestions)
        .retryWhen(retryStrategy.get());
  }

  public static SearchRepository create(BriteDatabase database, MobileAPI api, RetailApi retailApi,
      RetryStrategy retryStrategy, Features features) {
    return new SearchRepository(database, api, retailApi, retryStrategy, features);
  }

  private static Observable fetchScanner(String query, Location location,
      MobileAPI api) {
    // With no location, null is sent for both latitude and longitude instead of dereferencing the
    // missing Location.
    return api.getScannerObservable(query, location != null ? location.getLatitude() : null,
        location != null ? location.getLongitude() : null);
  }

  private static Observable findRetailProduct(String code, Location location,
      RetailApi retailApi) {
    return retailApi.findProduct(code, location.getLatitude(), location.getLongitude());
  }

  public Observable<RetailProduct> queryRetailProduct(String code, Location location) {
    // Runs the retail lookup only when the retail_scanner feature is on and a location is present;
    // otherwise it emits a single null rather than an error. This is also what keeps
    // findRetailProduct from reading a null location. Unlike the scanner query, this chain has no
    // retry.
    return features.hasFeature("retail_scanner") && location != null
        ? retailApiObservable.<RetailProduct>flatMap(retailApi -> requestRetailProduct(code, location, retailApi))
        : Observable.just(null);
  }

  public Observable<ScannerResponse> queryScanner(String query) {
    return queryScanner(query, null);
  }

  public Observable<ScannerResponse> queryScanner(String query, Location location) {
    return apiObservable.<ScannerResponse>flatMap(api -> requestScanner(query, location, api))
        .retryWhen(retryStrategy.get());
  }

  // Entry points used by the function objects passed to flatMap and parseCursor

  public static Observable requestSuggestions(String name, MobileAPI api) {
    return fetchSuggestions(name, api);
  }

  public static List toSearchHistoryList(SearchRepository repository, Cursor cursor) {
    return repository.parseSearchHistoryList(cursor);
  }

  public static Observable requestScanner(String query, Location location, MobileAPI api) {
    return fetchScanner(query, location, api);
  }

  public static Observable requestRetailProduct(String code, Location location, RetailApi retailApi) {
    return findRetailProduct(code, location, retailApi);
  }

  //
  // SEARCH HISTORY
  //

  /**
   * Parses the cursor into a list of {@link SearchHistory}
   *
   * @param cursor nullable cursor with search history info
   */
  private List<SearchHistory> parseLocalSearchHistory(@Nullable Cursor cursor) {
    // Hands parseCursor the cursor, an empty list and a mapper that reads every row through
    // parseSearchHistoryList.
    return parseCursor(cursor, Collections.emptyList(),
        c -> toSearchHistoryList(this, c));
  }

  /**
   * Parses the row at the cursor's current position into a {@link SearchHistory}
   *
   * @param cursor not null cursor
   */
  private SearchHistory parseSearchHistory(@NonNull Cursor cursor) {
    // Columns are read by position, so this depends on the column order that select * returns. A
    // stored query id of 0 becomes null: column 4 holding 0 gives queryId null, while 42 gives 42.
    return SearchHistory.builder()
        .id(cursor.getLong(0))
        .type(cursor.getInt(1))
        .query(cursor.getString(2))
        .queryInfo(cursor.getString(3))
        .queryId(cursor.getLong(4) != 0 ? cursor.getLong(4) : null)
        .categoryKey(cursor.getString(5))
        .categoryValue(cursor.getString(6))
        .time(cursor.getLong(7))
        .build();
  }

  private List<SearchHistory> parseSearchHistoryList(@NonNull Cursor c) {
    List<SearchHistory> searchHistoryList = new ArrayList<>();
    // The first row is parsed before moveToNext is called, so the cursor must already sit on a
    // valid row. The loop stops when moveToNext returns false after the last row.
    do {
      SearchHistory searchHistory = parseSearchHistory(c);
      searchHistoryList.add(searchHistory);
    } while (c.moveToNext());
    return searchHistoryList;
  }

  private List<SearchHistory> getLocalSearchHistory(int limit) {
    // Rows sharing query and query info collapse into one group, newest first, with at most limit
    // rows returned. For example, a limit of 5 makes the statement end in "limit 5".
    String sql =
        "select * from search_history group by search_history_query, search_history_query_info order by search_history_time desc limit "
        + limit;
    return parseLocalSearchHistory(getDatabase().query(sql));
  }

  public Observable<List<SearchHistory>> getSearchHistory(int limit) {
    // Defer delays the database query until subscription, so each subscriber reads the table as it
    // is at that moment.
    return Observable.defer(() -> Observable.just(getLocalSearchHistory(limit)));
  }

  private void persist(SearchHistory item) {
    ContentValues values = new ContentValues();
    // The item's id is written to _id, so its value decides the row key on insert.
    values.put("_id", item.getId());
    values.put("search_history_type", item.getType());
    values.put("search_history_query", item.getQuery());
    values.put("search_history_query_info", item.getQueryInfo());
    values.put("search_history_query_id", item.getQueryId());
    values.put("search_history_category_key", item.getCategoryKey());
    values.put("search_history_category_value", item.getCategoryValue());
    values.put("search_history_time", item.getTime());
    getDatabase().insert("search_history", values);
  }

  public void pushSearchHistory(com.raldarel.android.senukai.data.models.response.search.SearchHistory searchHistory) {
    persist(searchHistory);
  }
}
