/*
 * Caches stores from the mobile API in the local stores table and serves them as RxJava
 * observables. Each public getter either reads the table and then refreshes from the network, or
 * only refreshes. A network result is first written to the table and then read back, so
 * subscribers get the database copy rather than the API object. Saving a whole list replaces the
 * table contents inside one transaction, while a single store is only inserted. Rows are turned
 * back into Store objects by fixed column positions, and working hours travel through the table as
 * a JSON string made by the shared Gson.
 */
package com.raldarel.android.senukai.data.repository;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.data.models.response.stores.Store;
import com.raldarel.android.senukai.data.models.response.stores.WorkingHours;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryStrategy;
import com.raldarel.android.senukai.utils.Joiner;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.squareup.sqlbrite.BriteDatabase;
import rx.Observable;

public class StoreRepository extends BaseRepository {

    /**
     * The API is wrapped in an observable once, so each remote call can flatMap from it inside a
     * deferred chain.
     */
    public final Observable<MobileAPI> apiObservable;
    public final RetryStrategy retryStrategy;
    public final Gson gson;

    private StoreRepository(
        BriteDatabase database,
        MobileAPI api,
        RetryStrategy retryStrategy,
        Gson gson
    ) {
        super(database);
        this.apiObservable = Observable.just(api);
        this.retryStrategy = retryStrategy;
        this.gson = gson;
    }

    public static StoreRepository create(
        BriteDatabase database,
        MobileAPI api,
        RetryStrategy retryStrategy,
        Gson gson
    ) {
        return new StoreRepository(database, api, retryStrategy, gson);
    }

    /**
     * Any type other than 1 skips the cache. With type 1, concat subscribes to the remote request
     * only after the local read completes, so a subscriber sees the cached store and then the
     * refreshed one.
     */
    public Observable<Store> get(long id, int type) {
        // type 1: emit the cached store first, then refresh it from the API
        if (type == 1) {
            return Observable.concat(
                getStoreLocal(id),
                getStoreRemote(id)
            );
        }
        return getStoreRemote(id);
    }

    private Observable<Store> getStoreLocal(long storeId) {
        // defer postpones the query until subscription, so the table is read each time the
        // observable is subscribed, and after any earlier persist in the same chain.
        return Observable.defer(() -> Observable.just(getStore(storeId)));
    }

    private Observable<Store> getStoreRemote(long storeId) {
        // Failed requests are retried through the injected strategy. After the fetched store is
        // inserted, the emitted value is re-read from the table by id, so callers see exactly what
        // was stored.
        return Observable.defer(() -> apiObservable.flatMap(api -> api.getStore(storeId)))
            .retryWhen(retryStrategy.get())
            .doOnNext(this::persistStore)
            .flatMap(store -> getStoreLocal(storeId));
    }

    public Observable<List<Store>> getAll(int type) {
        // type 1: emit the cached stores first, then refresh them from the API
        if (type == 1) {
            return Observable.concat(
                getStoresLocal(),
                getStoresRemote()
            );
        }
        return getStoresRemote();
    }

    private Observable<List<Store>> getStoresLocal() {
        return Observable.defer(() -> Observable.just(getStores()));
    }

    private Observable<List<Store>> getStoresRemote() {
        // After the response list replaces the table contents, the whole table is re-read and
        // emitted, not the response items themselves.
        return Observable.defer(() -> apiObservable.flatMap(api -> api.getStores())
            .retryWhen(retryStrategy.get())
            .doOnNext(collectionResponse -> persist(collectionResponse.getItems()))
            .flatMap(collectionResponse -> getStoresLocal()));
    }

    private Store getStore(long storeId) {
        return getStore(getDatabase().query("select * from stores where stores._id = ?",
            String.valueOf(storeId)));
    }

    private List<Store> getStores() {
        return getStores(getDatabase().query("select * from stores"));
    }

    private void persist(List<Store> stores) {
        if (stores == null) return;

        // Every insert and the final delete share this transaction, so the table is replaced in
        // one step.
        BriteDatabase.Transaction dbClose = getDatabase().newTransaction();
        try {
            List<String> storeIds = new ArrayList<>();
            ContentValues values = new ContentValues();
            for (Store store : stores) {
                // One ContentValues is reused for the whole batch; persist clears it for each
                // store.
                long id = persist(store, values);
                storeIds.add(String.valueOf(id));
            }

            // remove stores that are no longer returned
            String where = "stores._id"
                + String.format(" NOT IN (%s)", Joiner.on(",").join(storeIds));
            // For example, a response with ids 3 and 7 yields "stores._id NOT IN (3,7)", which
            // deletes every other row so the table mirrors the latest list.
            getDatabase().delete("stores", where);

            // Without markSuccessful, end() rolls the transaction back. An exception in any insert
            // or in the delete therefore leaves the previous rows in place.
            dbClose.markSuccessful();
        } finally {
            dbClose.end();
        }
    }

    private void persistStore(@NonNull Store store) {
        persist(store, new ContentValues());
    }

    private long persist(@NonNull Store store, ContentValues values) {
        // Clearing matters because values is shared across a batch. A store without a city would
        // otherwise carry over the previous store's city columns.
        values.clear();
        values.put("_id", store.getId());
        values.put("stores_name", store.getName());
        values.put("stores_address", store.getAddress());
        values.put("stores_phone_number", store.getPhoneNumber());
        values.put("stores_cover_photo_url", store.getPhotoUrl());
        values.put("stores_latitude", store.getLatitude());
        values.put("stores_longitude", store.getLongitude());
        // Working hours are stored as JSON text; parseStore reads them back with a matching list
        // type.
        values.put("stores_working_hours", gson.toJson(store.getWorkingHours()));

        if (store.getCity() != null) {
            values.put("stores_city_id", store.getCity().getId());
            values.put("stores_city_name", store.getCity().getName());
        }

        getDatabase().insert("stores", values);
        // Returns the model's id rather than the insert result, so the delete filter in the list
        // persist uses the API ids.
        return store.getId();
    }

    private Store getStore(@Nullable Cursor cursor) {
        // Hands Store.empty() to the base class's parseCursor as the fallback value, along with
        // parseStore as the row mapper.
        return parseCursor(
            cursor, Store.empty(), this::parseStore
        );
    }

    private Store parseStore(@NonNull Cursor cursor) {
        // The positions 0 to 9 follow the stores table's column order (id, name, city id, city
        // name, address, phone, photo, latitude, longitude, working hours). They do not follow the
        // order in which persist puts values, so a schema change must update these indexes.
        Store.Builder builder =  Store.builder()
            .id(cursor.getLong(0))
            .name(cursor.getString(1))
            .city(City.create(
                cursor.getLong(2),
                cursor.getString(3))
            )
            .address(cursor.getString(4))
            .phoneNumber(cursor.getString(5))
            .photoUrl(cursor.getString(6))
            .latitude(cursor.getDouble(7))
            .longitude(cursor.getDouble(8));

        String workingHoursJson = cursor.getString(9);
        // The anonymous TypeToken subclass keeps the generic List<WorkingHours> type, which Gson
        // needs to build WorkingHours elements instead of generic maps.
        Type listOfWorkingHoursType = new TypeToken<List<WorkingHours>>(){}.getType();
        return builder
            .workingHours(gson.<List<WorkingHours>>fromJson(workingHoursJson, listOfWorkingHoursType))
            .build();
    }

    private List<Store> getStores(@Nullable Cursor cursor) {
        return parseCursor(
            cursor, Collections.<Store>emptyList(), this::parseStores
        );
    }

    private List<Store> parseStores(@NonNull Cursor cursor) {
        final List<Store> result = new ArrayList<>();
        // do-while reads the current row before advancing, so the cursor must already sit on a row
        // when this is called. The loop ends when moveToNext returns false.
        do {
            result.add(parseStore(cursor));
        } while (cursor.moveToNext());
        return result;
    }

}
