/*
 * Serves orders to callers as RxJava observables, either from the local "orders" table or from the
 * MobileAPI. Remote results are written back to the database as they pass through. The public
 * getAll and get methods pick the sources from a flag. Private deferred wrappers delay each query
 * or request until subscription, and the static flow methods are the lambdas or method references
 * those wrappers use. Retries on remote calls come from the injected RetryStrategy.
 */
package com.raldarel.android.senukai.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.data.models.response.CollectionResponse;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryStrategy;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.Prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.squareup.sqlbrite.BriteDatabase;
import rx.Observable;

public class OrderRepository extends BaseRepository {
    /**
     * Wraps the single API instance so remote calls can be chained from it with flatMap.
     */
    public final Observable<MobileAPI> apiObservable;
    public final Prefs prefs;
    public final RetryStrategy retryStrategy;

    private OrderRepository(BriteDatabase database, final MobileAPI api, Prefs prefs,
                            RetryStrategy retryStrategy) {
        super(database);

        apiObservable = Observable.just(api);
        this.prefs = prefs;
        this.retryStrategy = retryStrategy;
    }

    public static OrderRepository create(BriteDatabase database, final MobileAPI api,
                                         Prefs prefs, RetryStrategy retryStrategy) {
        return new OrderRepository(database, api, prefs, retryStrategy);
    }

    public Observable<List<Order>> getAll(int flags) {
        // 1: emit the locally stored orders before the remote ones
        if (flags == 1) {
            // concat subscribes to the remote source only after the local one completes, so with
            // flag 1 a subscriber gets the cached list first and then the fresh list. Any other
            // flag value skips the local read.
            return Observable.concat(getOrdersLocal(), getOrdersRemote());
        }

        return getOrdersRemote();
    }

    public Observable<Order> get(long id, int flags) {
        if (flags == 1) {
            return Observable.concat(getOrderLocal(id), getOrderRemote(id));
        }

        return getOrderRemote(id);
    }

    private Observable<List<Order>> getOrdersLocal() {
        // defer postpones the database query until subscription, so each subscriber reads the
        // table as it is at that moment.
        return Observable.defer(() -> localOrdersFlow(this));
    }

    private Observable<List<Order>> getOrdersRemote() {
        return Observable.defer(() -> remoteOrdersFlow(this));
    }

    private Observable<Order> getOrderLocal(long id) {
        return Observable.defer(() -> localOrderObservable(this, id));
    }

    private Observable<Order> getOrderRemote(long id) {
        // Every order emitted after retries is persisted by doOnNext before it reaches the
        // subscriber.
        return Observable.defer(() -> remoteOrderFlow(this, id))
                .retryWhen(retryStrategy.get())
                .doOnNext(order -> updateOrderItem(this, order));
    }

    private static Observable remoteOrders(MobileAPI api) {
        return api.getOrders();
    }

    private Observable<List<Order>> flatRemoteOrders() {
        // Chain order: request the collection, retry on failure, persist the response's items,
        // then emit those items as a single list.
        return apiObservable.flatMap(OrderRepository::remoteOrdersObservable)
                .retryWhen(retryStrategy.get())
                .doOnNext(response -> persistTransformedList(this, response))
                .flatMap(OrderRepository::orderItemsObservable);
    }

    private Observable<Order> flatRemoteOrder(final long id) {
        return apiObservable.flatMap(api -> remoteOrderObservable(id, api));
    }

    private static Observable remoteOrder(long id, MobileAPI api) {
        return api.getOrder(id);
    }

    private Observable<Order> localOrder(long id) {
        // Called inside defer, so getOrder runs on subscription rather than when this method is
        // called.
        return Observable.just(getOrder(id));
    }

    private Observable<List<Order>> localOrders() {
        return Observable.just(getOrders());
    }

    private static Observable orderItems(CollectionResponse response) {
        return Observable.just(response.getItems());
    }

    public static void updateOrderItem(OrderRepository repository, Order order) {
        repository.persist(order);
    }

    public static void persistTransformedList(OrderRepository repository, CollectionResponse response) {
        repository.persistItems(response);
    }

    private void persistItems(CollectionResponse response) {
        persist(response.getItems());
    }

    /**
     * Keeps the URL's existing query parameters. For example, "?a=1" becomes "?a=1&access_token="
     * followed by the stored token.
     */
    public String appendToken(String url) {
        Uri uri = Uri.parse(url);

        return uri.buildUpon()
                .appendQueryParameter("access_token", prefs.getAccessToken())
                .build()
                .toString();
    }

    private Order getOrder(long id) {
        // The id is passed as a bound argument rather than concatenated into the SQL.
        // Order.empty() is the fallback result.
        return parseCursor(getDatabase().query("select * from orders"
                + " where orders._id = ?", String.valueOf(id)), Order.empty(), this::getOrder);
    }

    private Order getOrder(Cursor cursor) {
        // Only the first row is used. A null or empty cursor yields Order.empty().
        if (cursor != null && cursor.moveToFirst()) {
            return parseOrder(cursor);
        }

        return Order.empty();
    }

    private List<Order> getOrders() {
        return parseCursor(getDatabase().query("select * from orders"),
                Collections.<Order>emptyList(), this::parseOrders);
    }

    private List<Order> parseOrders(Cursor cursor) {
        // With no rows, the result stays the shared empty list. An ArrayList is created only once
        // at least one row exists.
        List<Order> orders = Collections.emptyList();

        if (cursor != null && cursor.moveToFirst()) {
            orders = new ArrayList<>();

            do {
                orders.add(parseOrder(cursor));
            } while (cursor.moveToNext());
        }

        return orders;
    }

    private Order parseOrder(@NonNull Cursor cursor) {
        // Only the first column of the row is read, and it becomes the id.
        return Order.builder()
                .id(cursor.getLong(0))
                .build();
    }

    private void persist(final Order order) {
        persist(order, new ContentValues());
    }

    /**
     * Returns the order's id, which persist(List) collects to decide which rows to keep.
     */
    public long persist(Order order, ContentValues values) {
        return order.getId();
    }

    public void persist(final List<Order> items) {
        if (items != null) {
            // The per-order writes and the delete share one transaction.
            final BriteDatabase.Transaction transaction = getDatabase().newTransaction();

            try {
                List<String> itemIds = new ArrayList<>();
                ContentValues values = new ContentValues();

                for (Order order : items) {
                    final long id = persist(order, values);

                    itemIds.add(String.valueOf(id));
                }

                // Removes every row whose _id is not among the ids just collected. For ids 3 and
                // 7, the clause becomes "orders._id NOT IN (3,7)".
                getDatabase().delete("orders",
                        "orders._id" + String.format(" NOT IN (%s)", Joiner.on(",").join(itemIds))
                );

                // end() in the finally block commits only if this line was reached. An exception
                // before it leaves the transaction unmarked.
                transaction.markSuccessful();
            } finally {
                transaction.end();
            }
        }
    }

    /**
     * These static helpers exist so the deferred and flatMapped chains above can refer to instance
     * logic through lambdas and method references.
     */
    public static Observable<List<Order>> localOrdersFlow(OrderRepository repository) {
        return repository.localOrders();
    }

    public static Observable<List<Order>> remoteOrdersFlow(final OrderRepository repository) {
        return repository.flatRemoteOrders();
    }

    public static Observable<List<Order>> orderItemsObservable(CollectionResponse response) {
        return orderItems(response);
    }

    public static Observable<CollectionResponse> remoteOrdersObservable(MobileAPI api) {
        return remoteOrders(api);
    }

    public static Observable<Order> remoteOrderFlow(OrderRepository repository, long id) {
        return repository.flatRemoteOrder(id);
    }

    public static Observable<Order> localOrderObservable(OrderRepository repository, long id) {
        return repository.localOrder(id);
    }

    public static Observable<Order> remoteOrderObservable(long id, MobileAPI api) {
        return remoteOrder(id, api);
    }
}
