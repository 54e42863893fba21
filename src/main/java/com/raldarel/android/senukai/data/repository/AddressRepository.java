/*
 * Keeps a local SQLite table of addresses in step with a remote API and exposes reads and writes
 * as RxJava observables. Remote reads call the shared MobileAPI, retry under the injected
 * RetryStrategy, write the result into the table through persist and then query the table again,
 * so subscribers get the stored rows rather than the raw response. Local reads are deferred
 * queries turned into Address values through BaseRepository.parseCursor. A fetchType of 1 emits
 * the local result before the remote one. Save and update only call the API, delete also removes
 * the local row, and getCities returns the API items without storing them.
 */
package com.raldarel.android.senukai.data.repository;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.CollectionResponse;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryStrategy;
import com.raldarel.android.senukai.ui.SenukaiConstants;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.ListUtils;
import com.raldarel.android.senukai.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import com.squareup.sqlbrite.BriteDatabase;

public class AddressRepository extends BaseRepository {
  /**
   * Wraps the single API instance so each call can be built with flatMap and retried with
   * retryWhen.
   */
  public final Observable<MobileAPI> apiObservable;
  public final RetryStrategy retryStrategy;

  private AddressRepository(@NonNull BriteDatabase database, @NonNull MobileAPI mobileApi,
      @NonNull RetryStrategy retryStrategy) {
    super(database);
    this.apiObservable = Observable.just(mobileApi);
    this.retryStrategy = retryStrategy;
  }

  public static AddressRepository create(BriteDatabase database, MobileAPI mobileApi,
      RetryStrategy retryStrategy) {
    return new AddressRepository(database, mobileApi, retryStrategy);
  }

  /**
   * With a null type only the id must match; otherwise the id and addresses_type must both match,
   * and a type mismatch yields Address.empty().
   */
  private Address getAddress(long addressId, String type) {
    if (type != null) {
      return getAddress(getDatabase().query(
          "select * from addresses where addresses._id = ? and addresses_type = ?",
          String.valueOf(addressId), type));
    }
    return getAddress(
        getDatabase().query("select * from addresses where addresses._id = ?",
            String.valueOf(addressId)));
  }

  @NonNull private Observable<Address> getAddressRemote(long addressId, String type) {
    // defer holds back the request until subscription. After persist, the row is read again with
    // the type filter, so a fetched address of another type is emitted as Address.empty().
    return Observable.defer(() -> apiObservable.flatMap(fetchAddress(addressId)))
        .retryWhen(retryStrategy.get())
        .doOnNext(this::persist)
        .flatMap(getAddressLocalAfterRemote(addressId, type));
  }

  private List<Address> getAddresses(String type) {
    if (type != null) {
      return getAddresses(getDatabase().query(
          "select * from addresses where addresses_type = ?", type));
    }
    return getAddresses(
        getDatabase().query("select * from addresses"));
  }

  /**
   * A null or empty cursor gives an empty list instead of null.
   */
  @NonNull private List<Address> getAddresses(@Nullable Cursor cursor) {
    return parseCursor(cursor, Collections.emptyList(), this::parseAddressList);
  }

  @NonNull private Address getAddress(Cursor cursor) {
    return parseCursor(cursor, Address.empty(), this::parseAddress);
  }

  private void persist(Address address) {
    // Uses a fresh ContentValues, so it never clashes with the one reused by the list overload.
    persist(address, new ContentValues());
  }

  @NonNull private Observable<List<Address>> getAddressesRemote(String type) {
    // Storing the response replaces the whole table. The list that is emitted is then queried
    // again for the requested type, so rows of other types are stored but not emitted.
    return Observable.defer(() -> apiObservable.flatMap(fetchAddresses())
        .retryWhen(retryStrategy.get())
        .doOnNext(this::persistResponse)
        .flatMap(getAddressesLocalAfterRemote(type)));
  }

  @NonNull private Observable<List<Address>> getAddressesLocal(String type) {
    // defer runs the query at subscription, so in concat it reads the table as it stands when the
    // chain is subscribed.
    return Observable.defer(() -> Observable.just(getAddresses(type)));
  }

  private void persistResponse(CollectionResponse collectionResponse) {
    List<Address> addresses = collectionResponse.getItems();
    persist(addresses);
  }

  /**
   * The local row is cleared for every Response that arrives, after any retries.
   */
  public Observable<Response<Void>> delete(long id) {
    return apiObservable.flatMap(deleteAddressRemote(id))
        .retryWhen(retryStrategy.get())
        .doOnNext(clearAddressAfterDelete(id));
  }

  @NonNull public Observable<Address> get(long id, int fetchType) {
    return get(id, null, fetchType);
  }

  public Observable<List<Address>> getAll(int fetchType) {
    return getAll(null, fetchType);
  }

  public Observable<List<City>> getCities() {
    // City lists are not cached; each subscription calls the API and unwraps the items.
    return Observable.defer(() -> apiObservable.flatMap(fetchCityList()))
        .retryWhen(retryStrategy.get())
        .map(CollectionResponse::getItems);
  }

  public void clearAddress(long id) {
    // Removes the row with this id whatever its addresses_type.
    getDatabase().delete("addresses", "addresses._id = " + id);
  }

  /** Over write database rows with new dataList. */
  public void persist(List<Address> addresses) {
    if (addresses == null) {
      return;
    }
    // All inserts and the delete run in one transaction. end() in the finally block rolls back
    // unless markSuccessful was reached, so a failure leaves the table unchanged.
    BriteDatabase.Transaction transaction = getDatabase().newTransaction();
    try {
      // One ContentValues is reused for every row; persist clears it each time.
      ContentValues values = new ContentValues();
      ArrayList<String> ids = new ArrayList<>();
      for (Address address : addresses) {
        ids.add(String.valueOf(persist(address, values)));
      }
      // Deletes rows whose id is not in the new list, of any type. For example, stored ids 1,2,3
      // and a list with ids 2 and 4 give the clause "addresses._id NOT IN (2,4)", leaving rows 2
      // and 4.
      getDatabase().delete("addresses",
          "addresses._id" + String.format(" NOT IN (%s)", Joiner.on(",").join(ids)));
      transaction.markSuccessful();
    } finally {
      transaction.end();
    }
  }

  public Observable<Address> save(Address address) {
    return save(address, null);
  }

  public Observable<Address> update(Address address) {
    return update(address, null);
  }

  @NonNull public Observable<Address> get(long addressId, String type, int fetchType) {
    // 1: emit the cached address first, then the one from the network
    if (fetchType == 1) {
      return Observable.concat(getAddressLocal(addressId, type), getAddressRemote(addressId, type));
    }
    // Any fetchType other than 1 skips the cache and emits only the network result.
    return getAddressRemote(addressId, type);
  }

  public Observable<List<Address>> getAll(String type, int fetchType) {
    // 1: emit the cached addresses first, then the ones from the network
    if (fetchType == 1) {
      // Each emitted list is sorted by Address.dateDescending, so with fetchType 1 subscribers
      // receive two sorted lists: cached, then fresh.
      return Observable.concat(getAddressesLocal(type), getAddressesRemote(type))
          .flatMap(sortAddresses());
    }
    return getAddressesRemote(type).flatMap(sortAddressList());
  }

  public Observable<Address> save(Address address, String type) {
    return apiObservable.flatMap(postAddress(address, type)).retryWhen(retryStrategy.get());
  }

  public Observable<Address> update(Address address, String type) {
    return apiObservable.flatMap(putAddress(address, type)).retryWhen(retryStrategy.get());
  }

  public long persist(Address address, ContentValues values) {
    // Clearing first stops values from a previous address leaking in; a null city leaves both city
    // columns unset.
    values.clear();
    values.put("_id", address.getId());
    values.put("addresses_first_name", address.getFirstName());
    values.put("addresses_last_name", address.getLastName());
    values.put("addresses_street", address.getStreet());
    values.put("addresses_phone_number", address.getPhoneNumber());
    values.put("addresses_postal_code", address.getPostalCode());
    values.put("addresses_comment", address.getComment());
    values.put("addresses_company_name", address.getCompanyName());
    values.put("addresses_company_code", address.getCompanyCode());
    values.put("addresses_company_vat_code", address.getCompanyVatCode());
    values.put("addresses_company_address", address.getCompanyAddress());
    City city = address.getCity();
    if (city != null) {
      values.put("addresses_city_id", city.getId());
      values.put("addresses_city_name", city.getName());
    }
    // Dates are stored as numeric timestamps parsed with SenukaiConstants.DATE_FORMAT.
    // parseAddress turns created_at back into an ISO string.
    values.put("addresses_created_at",
        TimeUtils.convertToTimestamp(address.getCreatedAt(), SenukaiConstants.DATE_FORMAT));
    values.put("addresses_updated_at",
        TimeUtils.convertToTimestamp(address.getUpdatedAt(), SenukaiConstants.DATE_FORMAT));
    values.put("addresses_type", address.getType());
    // Returns the API id rather than the insert result, so the list overload can build its NOT IN
    // clause.
    getDatabase().insert("addresses", values);
    return address.getId();
  }

  @NonNull private static Observable<Address> createAddress(Address address, String type,
      MobileAPI mobile) {
    // A city id of 0 is sent as null, so the API gets no city instead of city 0.
    return mobile.createAddress(address.getFirstName(), address.getLastName(),
        address.getPhoneNumber(), address.getCityId() != 0L ? Long.valueOf(address.getCityId()) : null,
        address.getStreet(), address.getPostalCode(), address.getCompanyName(),
        address.getCompanyCode(), address.getCompanyVatCode(), address.getCompanyAddress(),
        address.getComment(), type);
  }

  @NonNull private static Func1<? super MobileAPI, ? extends Observable<? extends Response<Void>>> deleteAddressRemote(
      long id) {
    return mobile -> mobile.deleteAddress(id);
  }

  @NonNull private Action1<Response<Void>> clearAddressAfterDelete(long id) {
    return response -> clearAddress(id);
  }

  @NonNull private Func1<? super MobileAPI, ? extends Observable<? extends Address>> fetchAddress(
      long addressId) {
    return mobile -> mobile.getAddress(addressId);
  }

  @NonNull private Observable<Address> getAddressLocal(long addressId, String type) {
    return Observable.defer(() -> Observable.just(getAddress(addressId, type)));
  }

  @NonNull private Func1<Address, Observable<Address>> getAddressLocalAfterRemote(long addressId,
      String type) {
    return address -> getAddressLocal(addressId, type);
  }

  @NonNull private Func1<? super MobileAPI, ? extends Observable<? extends CollectionResponse>> fetchAddresses() {
    return MobileAPI::getAddresses;
  }

  @NonNull private Func1<CollectionResponse, Observable<List<Address>>> getAddressesLocalAfterRemote(
      String type) {
    return response -> getAddressesLocal(type);
  }

  @NonNull private static Func1<List<Address>, Observable<List<Address>>> sortAddresses() {
    return addresses -> Observable.just(
        ListUtils.sort(addresses, Address.dateDescending));
  }

  @NonNull private static Func1<? super MobileAPI, ? extends Observable<? extends CollectionResponse>> fetchCityList() {
    return MobileAPI::getCityList;
  }

  @NonNull private static Func1<? super MobileAPI, ? extends Observable<? extends Address>> postAddress(
      Address address, String type) {
    return mobile -> createAddress(address, type, mobile);
  }

  @NonNull private static Func1<List<Address>, Observable<List<Address>>> sortAddressList() {
    return addresses -> Observable.just(
        ListUtils.sort(addresses, Address.dateDescending));
  }

  /**
   * Reads columns by position, so the indexes must follow the column order returned by "select *".
   * Columns 10 and 11 are rebuilt into a City.
   */
  private Address parseAddress(@NonNull Cursor cursor) {
    return Address.builder()
        .id(cursor.getLong(0))
        .firstName(cursor.getString(1))
        .lastName(cursor.getString(2))
        .phoneNumber(cursor.getString(3))
        .street(cursor.getString(4))
        .postalCode(cursor.getString(5))
        .companyName(cursor.getString(6))
        .companyCode(cursor.getString(7))
        .companyVatCode(cursor.getString(8))
        .companyAddress(cursor.getString(9))
        .city(City.create(cursor.getLong(10),
            cursor.getString(11)))
        .type(cursor.getString(12))
        .comment(cursor.getString(13))
        .createdAt(TimeUtils.convertToString(
            cursor.getLong(14), TimeUtils.isoDateFormat))
        .build();
  }

  @NonNull private List<Address> parseAddressList(Cursor cursor) {
    ArrayList<Address> addresses = new ArrayList<>();
    // parseCursor has already moved to the first row, so do-while reads that row before moving on,
    // until moveToNext returns false.
    do {
      addresses.add(parseAddress(cursor));
    } while (cursor.moveToNext());
    return addresses;
  }

  @NonNull private static Func1<? super MobileAPI, ? extends Observable<? extends Address>> putAddress(
      Address address, String type) {
    // Sends the same fields as createAddress plus the address id, with a zero city id sent as
    // null.
    return mobile -> mobile.updateAddress(address.getId(), address.getFirstName(),
        address.getLastName(), address.getPhoneNumber(),
        address.getCityId() != 0L ? Long.valueOf(address.getCityId()) : null, address.getStreet(),
        address.getPostalCode(), address.getCompanyName(),
        address.getCompanyCode(), address.getCompanyVatCode(),
        address.getCompanyAddress(), address.getComment(), type);
  }
}
