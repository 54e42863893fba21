/*
 * Keeps wish lists in a local lists table and their entries in list_items, refreshed from the
 * MobileAPI, while each entry's product and variant are written and read through
 * ProductRepository. Reads take a fetchMode: 1 emits the cached data and then the refreshed data,
 * and any other value emits only the refreshed data. Refreshed results are always persisted first
 * and then re-read from the database. getAll returns lists without items, while get(id) also loads
 * each item with its product and variant. Create, update, delete and cart moves call the API only
 * and leave the tables as they are.
 */
package com.raldarel.android.senukai.data.repository;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.CollectionResponse;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.Variant;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.data.models.response.wishlists.WishListItem;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryStrategy;
import com.raldarel.android.senukai.ui.SenukaiConstants;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

import rx.Observable;

import com.squareup.sqlbrite.BriteDatabase;

public class ListRepository extends BaseRepository {

    public final ProductRepository productRepository;
    public final Prefs prefs;
    public final RetryStrategy retryStrategy;

    /**
     * Wraps the single api so each call is started by flatMap at subscription time; every new
     * subscription runs the API call again.
     */
    public final Observable<MobileAPI> apiObservable;

    private ListRepository(
            BriteDatabase database,
            MobileAPI api,
            Prefs prefs,
            ProductRepository productRepository,
            RetryStrategy retryStrategy
    ) {
        super(database);
        this.apiObservable = Observable.just(api);
        this.prefs = prefs;
        this.productRepository = productRepository;
        this.retryStrategy = retryStrategy;
    }

    //region PARSING
    private List<WishList> getWishLists(@Nullable Cursor cursor) {
        // parseCursor is given an empty list as its default result, and multi-row cursors go to
        // parseWishLists.
        return parseCursor(cursor, Collections.emptyList(), this::parseWishLists);
    }

    private List<WishListItem> getWishListItems(@Nullable Cursor cursor) {
        return parseCursor(cursor, Collections.emptyList(), this::parseWishListItems);
    }

    private WishList getWishList(@Nullable Cursor cursor) {
        // Single-list reads use parseWishListWithItems, so this path runs one more query for the
        // list's items.
        return parseCursor(cursor, WishList.empty(), this::parseWishListWithItems);
    }

    private List<WishList> parseWishLists(@NonNull Cursor cursor) {
        ArrayList<WishList> result = new ArrayList<>();
        // Reads the current row before advancing, so the cursor must already be on its first row;
        // the same holds for parseWishListItems.
        do {
            WishList wishList = parseWishList(cursor);
            result.add(wishList);
        } while (cursor.moveToNext());
        return result;
    }

    private List<WishListItem> parseWishListItems(@NonNull Cursor cursor) {
        ArrayList<WishListItem> result = new ArrayList<>();
        do {
            WishListItem wishListItem = parseWishListItem(cursor);
            result.add(wishListItem);
        } while (cursor.moveToNext());
        return result;
    }

    @NonNull
    private WishList parseWishList(@NonNull Cursor cursor) {
        // Builds the list without items; the all-lists path uses this, so its WishList objects
        // carry no items.
        return buildWishList(cursor).build();
    }

    private WishList parseWishListWithItems(@NonNull Cursor cursor) {
        // Column 0 is the list id, read first so the items query can run while this cursor is
        // still open.
        long wishListId = cursor.getLong(0);
        List<WishListItem> items = getWishListItems(wishListId);
        return buildWishList(cursor)
                .items(items)
                .build();
    }

    private WishList.Builder buildWishList(@NonNull Cursor cursor) {
        // Columns are read by position: 0 id, 1 name, 2 item count, 3 notifiable flag where any
        // nonzero value is true, 4 image URL, 5 share URL.
        return WishList.builder()
                .id(cursor.getLong(0))
                .name(cursor.getString(1))
                .itemCount(cursor.getInt(2))
                .notifiable(cursor.getInt(3) != 0)
                .imageUrl(cursor.getString(4))
                .shareUrl(cursor.getString(5));
    }

    private WishListItem parseWishListItem(@NonNull Cursor cursor) {
        // Column 2 holds the variant id and column 3 the product id; each is resolved through
        // productRepository, so every item costs two further lookups.
        long variantId = cursor.getLong(2);
        Variant variant = productRepository.getVariantById(variantId);
        long productId = cursor.getLong(3);
        Product product = productRepository.getProductById(productId);

        return WishListItem.builder()
                .id(cursor.getLong(0))
                .variant(variant)
                .product(product)
                .build();
    }
    //endregion

    //region ACCESSORS
    private WishList getWishList(long wishListId) {
        // The list id is bound as an argument, and the row found is parsed together with its items
        // through getWishList(Cursor).
        Cursor cursor = getDatabase()
                .query("select * from lists where lists._id = ?",
                        String.valueOf(wishListId));
        return getWishList(cursor);
    }

    private List<WishListItem> getWishListItems(long wishListId) {
        Cursor cursor = getDatabase()
                .query("select * from list_items where list_items_list_id = ?",
                        String.valueOf(wishListId));
        return getWishListItems(cursor);
    }

    private List<WishList> getWishLists() {
        // Newest lists come first, ordered by the stored creation timestamp.
        Cursor cursor = getDatabase()
                .query("select * from lists order by lists_created_at desc");
        return getWishLists(cursor);
    }
    //endregion

    //region APIs
    private Observable<List<WishList>> getWishListsRemote() {
        // Deferred so the fetch, retry, write and re-read all happen per subscription; the list
        // emitted is the re-read table, not the response, so it matches the cached path and
        // carries no items.
        return Observable.defer(() -> {
            Observable<MobileAPI> observable = apiObservable;
            return observable.flatMap(api -> api.getWishLists())
                    .retryWhen(retryStrategy.get())
                    .doOnNext(this::persistRemoteWishLists)
                    .flatMap(this::reloadLocalWishLists);
        });
    }

    public Observable<WishList> create(String name) {
        // This only calls the API; the lists table is not updated here.
        return apiObservable.flatMap(api -> api.createWishList(name))
                .retryWhen(retryStrategy.get());
    }

    public Observable<WishList> update(WishList newList) {
        // Sends only the id, name and notifiable flag of newList, and the local row is not
        // changed.
        return apiObservable.flatMap(api -> api.updateWishList(newList.getId(), newList.getName(), newList.isNotifiable()))
                .retryWhen(retryStrategy.get());
    }

    public Observable<Response<Void>> delete(long id) {
        // Deletes on the server only; the cached row stays until a getAll refresh whose prune
        // drops ids no longer returned.
        return apiObservable.flatMap(api -> api.deleteWishList(id)).retryWhen(retryStrategy.get());
    }

    private Observable<List<WishList>> getWishListsLocal() {
        return Observable.defer(() -> {
            // The query runs inside defer, so each subscription reads the table afresh.
            List<WishList> wishLists = getWishLists();
            return Observable.just(wishLists);
        });
    }

    private Observable<WishList> getWishListLocal(long id) {
        return Observable.defer(() -> {
            return Observable.just(getWishList(id));
        });
    }

    private Observable<WishList> getWishListRemote(long id) {
        // retryWhen wraps the deferred fetch, so each retry calls api.getWishList again; the
        // response is written by persistWishList, and the list is then re-read by id together with
        // its items.
        return Observable.defer(() -> fetchRemoteWishList(id))
                .retryWhen(retryStrategy.get())
                .doOnNext(this::persistWishList)
                .flatMap(r -> reloadLocalWishList(id, r));
    }

    public Observable<Response<Void>> moveToCart(long id) {
        // The cart token is read from prefs when the API call is made on subscription, not when
        // this method is called.
        return apiObservable.flatMap(api -> api.moveAllWishListItemsToCart(id, prefs.getCartToken()))
                .retryWhen(retryStrategy.get());
    }

    public Observable<Response<Void>> moveItemToCart(long listId, long itemId) {
        return apiObservable.flatMap(api -> api.moveWishListItemToCart(listId, itemId))
                .retryWhen(retryStrategy.get());
    }

    public Observable<Response<Void>> deleteItem(long listId, long itemId) {
        return apiObservable.flatMap(api -> api.deleteWishListItem(listId, itemId))
                .retryWhen(retryStrategy.get());
    }
    //endregion

    private void persistRemoteWishLists(CollectionResponse<WishList> response) {
        // Writes every returned list and prunes those not returned, all in one transaction.
        persist(response.getItems());
    }

    private Observable<List<WishList>> reloadLocalWishLists(CollectionResponse<WishList> response) {
        // The response is ignored: its content was already written by doOnNext, and the table is
        // read back instead.
        return getWishListsLocal();
    }

    private void persistWishList(WishList wishList) {
        // A single list is written outside persist(List), so this path opens no transaction and
        // does not prune other lists.
        ContentValues cv = new ContentValues();
        persist(wishList, cv);
    }

    private Observable<WishList> reloadLocalWishList(long id, WishList response) {
        // The response is ignored and the list is read back from the table by id.
        return getWishListLocal(id);
    }

    private Observable<WishList> fetchRemoteWishList(long id) {
        return apiObservable.flatMap(api -> api.getWishList(id));
    }

    public void persist(List<WishList> wishLists) {
        // With null nothing is written: the method returns before opening a transaction, so no
        // lists are pruned.
        if (wishLists == null) return;
        var transaction = getDatabase().newTransaction();
        try {
            List<String> persistedIds = new ArrayList<>();
            ContentValues cv = new ContentValues();
            for (WishList wishList : wishLists) {
                // One ContentValues is shared by all lists and items; the list and item persist
                // methods here clear it before filling it.
                persistedIds.add(String.valueOf(persist(wishList, cv)));
            }
            // Remove cached lists that are no longer returned
            getDatabase().delete("lists",
                    "lists._id" + String.format(" NOT IN (%s)",
                            Joiner.on(",").join(persistedIds)));
            // Reached only after every insert and the prune succeed; for lists 4 and 7 returned
            // the clause reads lists._id NOT IN (4,7), removing any other cached list, and without
            // this call end rolls the whole batch back.
            transaction.markSuccessful();
        } finally {
            transaction.end();
        }
    }

    public long persist(WishList wishList, ContentValues cv) {
        // Maps one list to its lists row, then writes its items and prunes this list's other
        // items, returning the list id for the caller's prune.
        cv.clear();
        cv.put("_id", wishList.getId());
        cv.put("lists_name", wishList.getName());
        cv.put("lists_size", wishList.getItemCount());
        // Stored as 1 or 0; buildWishList reads any nonzero value back as true.
        cv.put("lists_notifiable", wishList.isNotifiable() ? 1 : 0);
        cv.put("lists_image_url", wishList.getImageUrl());
        cv.put("lists_share_url", wishList.getShareUrl());
        cv.put("lists_created_at",
                TimeUtils.convertToTimestamp(wishList.getCreatedAt(), SenukaiConstants.DATE_FORMAT));
        cv.put("lists_updated_at",
                TimeUtils.convertToTimestamp(wishList.getUpdatedAt(), SenukaiConstants.DATE_FORMAT));
        getDatabase().insert("lists", cv);

        List<String> persistedItemIds = new ArrayList<>();
        List<WishListItem> wishListItems = wishList.getItems();
        // A null or empty item list writes no item rows.
        if (wishListItems != null && wishListItems.size() > 0) {
            for (WishListItem wishListItem : wishListItems) {
                persistedItemIds.add(String.valueOf(persist(wishListItem, wishList.getId(), cv)));
            }
        }
        // The prune is limited to this list by the bound list id; for example, if items 11 and 12
        // of list 4 are returned, list 4 keeps only those two item rows.
        getDatabase()
                .delete("list_items", "list_items_list_id = ? AND list_items._id" +
                        String.format(" NOT IN (%s)", Joiner.on(",").join(persistedItemIds)),
                        String.valueOf(wishList.getId()));
        return wishList.getId();
    }

    /**
     * The variant column takes the id of getVariant().
     * getProduct() must be non-null, since its id is read three times.
     */
    public long persist(WishListItem wishListItem, long wishListId, ContentValues cv) {
        // Clears the shared cv first because it still holds the values of the lists row.
        cv.clear();
        cv.put("_id", wishListItem.getId());
        cv.put("list_items_list_id", wishListId);
        cv.put("list_items_product_id", wishListItem.getProduct().getId());
        cv.put("list_items_variant_id", wishListItem.getVariant().getId());
        cv.put("list_items_created_at",
                TimeUtils.convertToTimestamp(wishListItem.getCreatedAt(), SenukaiConstants.DATE_FORMAT));
        cv.put("list_items_updated_at",
                TimeUtils.convertToTimestamp(wishListItem.getUpdatedAt(), SenukaiConstants.DATE_FORMAT));

        // The item row is inserted before cv is handed on, so the product and variant writes that
        // follow cannot change what went into list_items.
        getDatabase().insert("list_items", cv);
        productRepository.persist(wishListItem.getProduct(), cv);
        // The variant is written under its product's id.
        productRepository.persist(wishListItem.getVariant(), wishListItem.getProduct().getId(), cv);

        return wishListItem.getId();
    }

    public static ListRepository create(
            BriteDatabase database,
            MobileAPI api,
            Prefs prefs,
            ProductRepository productRepository,
            RetryStrategy retryStrategy
    ) {
        return new ListRepository(database, api, prefs, productRepository, retryStrategy);
    }

    public Observable<List<WishList>> getAll(int fetchMode) {
        // fetchMode 1 emits the cached lists first and then the refreshed ones, because concat
        // starts the remote stage only after the local one completes.
        return (fetchMode == 1)
                ? Observable.concat(getWishListsLocal(), getWishListsRemote())
                : getWishListsRemote();
    }

    public Observable<WishList> get(long id, int fetchMode) {
        // Makes the same choice as getAll, for one list together with its items.
        return (fetchMode == 1)
                ? Observable.concat(getWishListLocal(id), getWishListRemote(id))
                : getWishListRemote(id);
    }
}
