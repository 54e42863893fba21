/*
 * Loads products, filters, wish lists, recommendations and AR products from the mobile API, and
 * keeps products, their default variant and AR product in three SQLite tables. Remote calls start
 * from apiObservable, a one-item stream holding the API client, and are flatMapped into the
 * request, often inside Observable.defer with retryWhen on the injected retry strategy.
 * getProductRemote joins the two halves: it fetches a product, attaches its AR product through
 * withArProduct, persists each emission and then re-reads the stored row. Reads rebuild objects by
 * column position through parseProduct, parseVariant and parseARProduct, and writes clear and
 * refill a ContentValues before each row is inserted.
 */
package com.raldarel.android.senukai.data.repository;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.util.Pair;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raldarel.android.senukai.data.models.response.ar.ARProduct;
import com.raldarel.android.senukai.data.models.response.ar.ARProductResponse;
import com.raldarel.android.senukai.data.models.response.filters.Filters;
import com.raldarel.android.senukai.data.models.response.products.Attribute;
import com.raldarel.android.senukai.data.models.response.products.Category;
import com.raldarel.android.senukai.data.models.response.products.DeliveryOption;
import com.raldarel.android.senukai.data.models.response.products.DiscountCoupon;
import com.raldarel.android.senukai.data.models.response.products.EnergyLabel;
import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.data.models.response.products.Inventory;
import com.raldarel.android.senukai.data.models.response.products.Photo;
import com.raldarel.android.senukai.data.models.response.products.Pricing;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.ProductList;
import com.raldarel.android.senukai.data.models.response.products.StoreSupply;
import com.raldarel.android.senukai.data.models.response.products.Variant;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListResponse;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.QueryObjectConverter;
import com.raldarel.android.senukai.services.retry.RetryStrategy;
import com.raldarel.android.senukai.ui.SenukaiConstants;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.TimeUtils;
import com.raldarel.android.senukai.utils.stream.ListStream;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import rx.Observable;

/**
 * Instances come only from create, since the constructor is private.
 */
public class ProductRepository extends BaseRepository {

    /**
     * Passed unchanged as the third argument of api.getFilters and api.getProducts.
     */
    public final static Integer defaultValue = 1;
    /**
     * Holds the single API client so each request can be built with flatMap and, when deferred,
     * rebuilt on every subscription.
     */
    public final Observable<MobileAPI> apiObservable;
    public final Prefs prefs;
    public final Gson gson;
    /**
     * Passed to retryWhen directly in getWishLists and through get() in the other calls.
     */
    public final RetryStrategy retryStrategy;
    /**
     * Queried for the augmented_reality feature before getARProductRemote makes any request.
     */
    public final Features features;

    private ProductRepository(BriteDatabase database,
                              MobileAPI api,
                              Prefs prefs,
                              Gson gson, RetryStrategy retryStrategy, Features features) {
        super(database);
        this.apiObservable = Observable.just(api);
        this.prefs = prefs;
        this.gson = gson;
        this.retryStrategy = retryStrategy;
        this.features = features;
    }

    public static ProductRepository create(
            BriteDatabase database,
            MobileAPI api,
            Prefs prefs,
            Gson gson, RetryStrategy retryStrategy, Features features) {
        return new ProductRepository(database, api, prefs, gson, retryStrategy, features);
    }

    /**
     * The source argument is not used: filters always come from the API, with a null option map
     * and only the discount range, if any, added to the query.
     */
    public Observable<Filters> getFilters(Long categoryId,
                                          String query,
                                          Pair<String, String> discountRange,
                                          int source) {
        return getFiltersRemote(categoryId, query, discountRange, null);
    }

    /**
     * Like the overload above, but it forwards the selected option values; source is again unused.
     */
    public Observable<Filters> getFilters(Long categoryId,
                                          String query,
                                          Pair<String, String> discountRange,
                                          Map<String, List<String>> optionNameToValuesMap,
                                          int source) {
        return getFiltersRemote(categoryId, query, discountRange, optionNameToValuesMap);
    }

    /**
     * Source is unused; sort is forwarded as is and the option map is left null.
     */
    public Observable<ProductList> getProducts(Long categoryId,
                                               String query,
                                               Pair<String, String> discountRange,
                                               int sort,
                                               int source) {
        return getProductsRemote(categoryId, query, discountRange, sort, null);
    }

    public Observable<ProductList> getProducts(Long categoryId,
                                               String query,
                                               Pair<String, String> discountRange,
                                               int sort, Map<String,
            List<String>> optionNameToValuesMap,
                                               int source) {
        return getProductsRemote(categoryId, query, discountRange, sort, optionNameToValuesMap);
    }

    public Observable<Product> getProduct(long productId, int source) {
        // Source 1 emits the stored product before the remote one
        if (source == 1) {
            return Observable.concat(getProductLocal(productId), getProductRemote(productId));
        }
        // Any other source skips the first cache read, though getProductRemote still ends by
        // reading the stored copy.
        return getProductRemote(productId);
    }

    public Observable<VariantWishListResponse> getWishLists(long productId, int source) {
        // Without a login no request is made and a single null is emitted, so subscribers must
        // accept null; source is unused.
        if (!prefs.isLoggedIn()) {
            return Observable.just(null);
        }
        return apiObservable.flatMap(api -> api.getProductWishList(productId)).retryWhen(retryStrategy);
    }

    public Observable<VariantWishListResponse> updateWishLists(long productId, long variantId,
                                                               String added,
                                                               String removed) {
        // The update response is discarded: once it arrives the wish lists are fetched again and
        // that result is emitted, so callers see the server state after the change, or null if no
        // user is logged in by then.
        return apiObservable
                .flatMap(api -> api.updateProductWishList(productId, variantId, added, removed))
                .flatMap(response -> getWishLists(productId, 2));
    }

    /**
     * Synchronous read on the caller's thread of every stored variant whose variants_product_id
     * matches.
     */
    public List<Variant> getProductVariants(long productId) {
        return getProductVariants(getDatabase().query(
                "select * from variants where variants_product_id = ?", String.valueOf(productId)));
    }

    public Observable<ARProduct> getARPromos(long arProductId, int source) {
        // With source 1 both halves request the API, because getARProductLocal also calls
        // api.getARProduct. Only getARProductRemote checks the feature flag, so with the feature
        // off this emits a fetched AR product followed by ARProduct.empty().
        if (source == 1) {
            return Observable.concat(getARProductLocal(arProductId), getARProductRemote(arProductId));
        }
        return getARProductRemote(arProductId);
    }

    private Observable<Filters> getFiltersRemote(Long categoryId,
                                                 String query,
                                                 Pair<String, String> discountRange,
                                                 Map<String, List<String>> optionNameToValuesMap) {
        // defer postpones building the query map until subscription, and because retryWhen
        // resubscribes to the deferred source, each retry rebuilds the map and repeats the
        // request.
        return Observable.defer(() -> apiObservable.flatMap(
                api -> api.getFilters(categoryId, query, defaultValue,
                        mergeOptionsAndCategory(optionNameToValuesMap, discountRange))))
                .retryWhen(retryStrategy.get());
    }

    /**
     * Turns the option map into flat query parameters and adds the discount range. For example, a
     * pair ("discount", "10-50") adds that one entry to whatever the converter produced; a key
     * equal to a converted option key replaces that entry.
     */
    @NonNull
    private Map<String, String> mergeOptionsAndCategory(
            Map<String, List<String>> optionNameToValuesMap,
            Pair<String, String> discountRange) {
        // A null map becomes an empty ArrayMap so the converter always receives a map.
        Map<String, List<String>> options = optionNameToValuesMap == null
                ? new ArrayMap<>()
                : optionNameToValuesMap;
        // Uses a fresh default Gson rather than the injected instance, so adapters registered on
        // the injected one do not apply here.
        Map<String, String> merged = new QueryObjectConverter(new Gson()).convert(options);
        if (discountRange != null) {
            merged.put(discountRange.first, discountRange.second);
        }
        // A null result reaches this check only when no discount range was given; the exception
        // then surfaces as an error in the calling stream, where the retry strategy sees it.
        if (merged == null) {
            throw new NoSuchElementException("No value present");
        }
        return merged;
    }

    private Observable<ProductList> getProductsRemote(Long categoryId,
                                                      String query,
                                                      Pair<String, String> discountRange,
                                                      int sort,
                                                      Map<String, List<String>> optionNameToValuesMap) {
        // Built the same way as getFiltersRemote, with sort passed before the merged query map.
        return Observable.defer(() -> apiObservable.flatMap(
                api -> api.getProducts(categoryId, query, defaultValue,
                        sort, mergeOptionsAndCategory(optionNameToValuesMap, discountRange))))
                .retryWhen(retryStrategy.get());
    }

    // Each remote result is stored and then emitted as read back from the database
    private Observable<Product> getProductRemote(long productId) {
        // withArProduct emits twice, the plain product and then a copy carrying its AR product, so
        // persist and the database read run once per emission and subscribers receive two Products
        // for one fetch.
        return Observable.defer(() -> apiObservable.flatMap(
                api -> api.getProductObservable(productId).flatMap(this::withArProduct)))
                .retryWhen(retryStrategy.get())
                .doOnNext(this::persist)
                .flatMap(product -> getProductLocal(productId));
    }

    /**
     * Runs on the calling thread; parseProduct then issues three more queries for the row it
     * reads.
     */
    public Product getProductById(long id) {
        return getProductFromCursor(getDatabase().query(
                "select * from products where products._id = ?", String.valueOf(id)));
    }

    public Variant getVariantById(long variantId) {
        return getVariantFromCursor(getDatabase().query(
                "select * from variants where variants._id = ?", String.valueOf(variantId)));
    }

    public ARProduct getARProductById(long arProductId) {
        return getARProductFromCursor(getDatabase().query(
                "select * from ar_products where ar_products._id = ?", String.valueOf(arProductId)));
    }

    private Observable<Product> getProductLocal(long productId) {
        // defer makes the query run only when, and each time, the Observable is subscribed, which
        // lets concat in getProduct read the cache before the remote branch writes to it.
        return Observable.defer(() -> Observable.just(getProductById(productId)));
    }

    public Observable<ARProduct> getARProductRemote(long productId) {
        // With the feature off no request is made and ARProduct.empty() is emitted in place of a
        // fetched item.
        if (!features.hasFeature("augmented_reality")) {
            return Observable.just(ARProduct.empty());
        }
        return apiObservable
                .flatMap(api -> api.getARProduct(productId))
                .retryWhen(retryStrategy.get())
                .map(ARProductResponse::getItem);
    }

    public Observable<ARProduct> getARProductLocal(long productId) {
        // Requests the API rather than the ar_products table and applies no feature check; stored
        // AR rows are read only through getARProductById.
        return apiObservable
                .flatMap(api -> api.getARProduct(productId))
                .retryWhen(retryStrategy.get())
                .map(ARProductResponse::getItem);
    }


    public Product getProductFromCursor(Cursor cursor) {
        // Each of these cursor helpers hands parseCursor the cursor, an empty instance of the
        // result type and the matching row parser.
        return parseCursor(cursor, Product.empty(), this::parseProduct);
    }

    public Variant getVariantFromCursor(Cursor cursor) {
        return parseCursor(cursor, Variant.empty(), this::parseVariant);
    }

    public ARProduct getARProductFromCursor(Cursor cursor) {
        return parseCursor(cursor, ARProduct.empty(), this::parseARProduct);
    }

    /**
     * Columns are read by position, so the products table's column order must match these indices:
     * 0 is the id, 4 the default variant id, 5 the flag persist stores as 1 or 0, and 8 to 12 hold
     * JSON written with gson.toJson. Each row costs three further queries, for the default
     * variant, all variants and the AR row.
     */
    public Product parseProduct(@NonNull Cursor cursor) {
        Variant variant = getVariantById(cursor.getLong(4));
        List<Variant> variants = getProductVariants(cursor.getLong(0));
        ARProduct arProduct = getARProductById(cursor.getLong(0));
        return Product.builder()
                .id(cursor.getLong(0))
                .name(cursor.getString(1))
                .description(cursor.getString(2))
                .attributes(Attribute.fromSerialized(cursor.getString(3)))
                .hasManyVariants(cursor.getInt(5) != 0)
                .shareUrl(cursor.getString(6))
                .infoTags(InfoTag.fromSerialized(cursor.getString(7)))
                .storeSupply(gson.fromJson(cursor.getString(8), new TypeToken<List<StoreSupply>>() {}.getType()))
                .deliveryOptions(
                        gson.fromJson(cursor.getString(9), new TypeToken<List<DeliveryOption>>() {}.getType()))
                .categories(gson.fromJson(cursor.getString(10), new TypeToken<List<Category>>() {}.getType()))
                .energyLabel(gson.fromJson(cursor.getString(11), EnergyLabel.class))
                .discountCoupon(gson.fromJson(cursor.getString(12), DiscountCoupon.class))
                .defaultVariant(variant)
                .variants(variants)
                .ARProduct(arProduct)
                .build();
    }

    public ARProduct parseARProduct(@NonNull Cursor cursor) {
        // Index 1 is not read. updated_at is stored as a timestamp parsed with
        // SenukaiConstants.DATE_FORMAT and comes back formatted with TimeUtils.isoDateFormat.
        return ARProduct.builder()
                .id(cursor.getLong(0))
                .name(cursor.getString(2))
                .photo(cursor.getString(3))
                .renderableUrl(cursor.getString(4))
                .updatedAt(TimeUtils.convertToString(cursor.getLong(5),
                        TimeUtils.isoDateFormat)).build();
    }


    public List<Variant> getProductVariants(@Nullable Cursor cursor) {
        // The alternative result is Collections.emptyList(), which is immutable, so callers must
        // not add to it.
        return parseCursor(cursor, Collections.emptyList(), this::parseProductVariants);
    }

    public List<Variant> parseProductVariants(@NonNull Cursor cursor) {
        // The cursor must already be on a row: the do-while parses the current row before calling
        // moveToNext, so a cursor on the first of three rows yields three variants.
        List<Variant> variants = new ArrayList<>();
        do {
            variants.add(parseVariant(cursor));
        } while (cursor.moveToNext());
        return variants;
    }

    /**
     * Indices follow the variants table layout, and column 1, the product id, is not read. The
     * sellable flag is stored as 1 or 0 and read back as true for any non-zero value. Photos were
     * joined with "," in persist and are split on "," here, so a stored empty string yields one
     * Photo with an empty url.
     */
    public Variant parseVariant(@NonNull Cursor cursor) {
        // EAN codes are split on ";", the separator persist joins them with, so
        // "4770000000001;4770000000002" yields two codes and a null column an empty list.
        // minQuantity is written as a Double and read back with getInt.
        return Variant.builder()
                .id(cursor.getLong(0))
                .name(cursor.getString(2))
                .price(cursor.getDouble(3))
                .regularPrice(cursor.getDouble(4))
                .savings(cursor.getString(5))
                .inventory(Inventory.builder()
                        .unit(cursor.getString(6))
                        .unitAbbreviation(cursor.getString(7))
                        .minQuantity(cursor.getInt(8))
                        .ean(cursor.isNull(9) ? Collections.emptyList() : ListStream.from(cursor.getString(9).split(";")).collect())
                        .gtin(cursor.getString(10))
                        .rawUnit(cursor.getString(11))
                        .rawValue(cursor.getDouble(12))
                        .weight(cursor.getDouble(13))
                        .build())
                .isSellableOnline(cursor.getInt(14) != 0)
                .photos(ListStream.from(
                        cursor.getString(15).split(","))
                        .map(Photo::create)
                        .collect()
                )
                .pricing(Pricing.builder()
                        .regular(cursor.getDouble(16))
                        .reduced(cursor.getDouble(17))
                        .activePriceTypeString(cursor.getString(18))
                        .discount(cursor.getString(19))
                        .discountedAmount(cursor.getDouble(20))
                        .build())
                .build();
    }

    public void persist(List<Product> products) {
        // A null list writes nothing.
        if (products != null) {
            // All products go into one transaction: markSuccessful runs only after every insert
            // returns, and end in finally commits or, after an exception, discards the whole
            // batch.
            BriteDatabase.Transaction transaction = getDatabase().newTransaction();
            try {
                // One ContentValues is reused for every row; each persist overload clears it
                // first, so no column carries over from one row into the next.
                ContentValues contentValues = new ContentValues();
                for (Product product : products) {
                    persist(product, contentValues);
                }
                transaction.markSuccessful();
            } finally {
                transaction.end();
            }
        }
    }

    public void persist(Product item) {
        // A single product gets no transaction, so its product, variant and AR inserts are
        // independent writes.
        persist(item, new ContentValues());
    }

    /**
     * Returns id of previously saved item
     */
    public long persist(Product item, @NonNull ContentValues contentValues) {
        // Only the default variant and the AR product are written with the product; other entries
        // in its variant list are not stored here. A null item writes nothing and returns 0.
        if (item != null) {
            // Required because callers may pass a ContentValues still holding another row's
            // columns.
            contentValues.clear();
            contentValues.put("_id", item.getId());
            contentValues.put("products_name", item.getName());
            contentValues.put("products_description", item.getDescription());
            contentValues.put("products_attribute_abbreviation",
                    Attribute.serialize(item.getAttributes()));
            contentValues.put("products_default_variant_id", item.getDefaultVariantId());
            contentValues.put("products_share_url", item.getShareUrl());
            contentValues.put("products_info_tags", InfoTag.serialize(item.getInfoTags()));
            contentValues.put("products_city_supply", gson.toJson(item.getStoreSupply()));
            contentValues.put("products_delivery_options", gson.toJson(item.getDeliveryOptions()));
            contentValues.put("products_categories", gson.toJson(item.getCategories()));
            // Stored as 1 or 0; parseProduct treats any non-zero value as true.
            contentValues.put("products_has_many_variants", item.getHasManyVariants() ? 1 : 0);
            contentValues.put("products_energy_label", gson.toJson(item.getEnergyLabel()));
            contentValues.put("products_discount_coupon", gson.toJson(item.getDiscountCoupon()));
            contentValues.put("products_created_at",
                    TimeUtils.convertToTimestamp(item.getCreatedAt(),
                            SenukaiConstants.DATE_FORMAT));
            contentValues.put("products_updated_at",
                    TimeUtils.convertToTimestamp(item.getUpdatedAt(), SenukaiConstants.DATE_FORMAT));
            getDatabase().insert("products", contentValues);
            // The nested persists clear contentValues again, which works only because the products
            // insert has already run.
            persist(item.getDefaultVariant(), item.getId(), contentValues);
            persist(item.getARProduct(), item.getId(), contentValues);
            return item.getId();
        }
        return 0;
    }

    /**
     * Returns id of previously saved item
     */
    public long persist(Variant item, long productId,
                        @NonNull ContentValues contentValues) {
        // A null variant writes nothing and returns 0. productId is passed separately because it
        // becomes variants_product_id, the column getProductVariants filters on.
        if (item != null) {
            contentValues.clear();
            contentValues.put("_id", item.getId());
            contentValues.put("variants_product_id", productId);
            contentValues.put("variants_name", item.getName());
            contentValues.put("variants_price", item.getPrice());
            contentValues.put("variants_regular_price", item.getRegularPrice());
            contentValues.put("variants_savings", item.getSavings());
            contentValues.put("variants_sellable_online", item.getIsSellableOnline() ? 1 : 0);
            // This separator must match the split in parseVariant and in CartRepository. A URL
            // containing "," would come back as two entries.
            contentValues.put("variants_photo_url", Joiner.on(",")
                    .join(ListStream.from(item.getPhotos())
                            .map(Photo::getUrl)
                            .collect()));

            Inventory inventory = item.getInventory();
            // Without inventory these columns are simply absent from the values, since
            // contentValues was cleared above.
            if (inventory != null) {
                contentValues.put("variants_unit_of_measurement", inventory.getUnit());
                contentValues.put("variants_short_unit_of_measurement", inventory.getUnitAbbreviation());
                // Widened to Double here while parseVariant reads the column with getInt.
                contentValues.put("variants_minimum_quantity", Double.valueOf(inventory.getMinQuantity()));
                contentValues.put("variants_gtin", inventory.getGtin());
                // Joined with ";", which parseVariant splits on; a code containing ";" would come
                // back as two codes.
                contentValues.put("variants_ean", Joiner.on(";").join(inventory.getEan()));
                contentValues.put("variants_raw_unit", inventory.getRawUnit());
                contentValues.put("variants_raw_value", inventory.getRawValue());
                contentValues.put("variants_weight", inventory.getWeight());
            }

            Pricing pricing = item.getPricing();
            // Same rule as inventory: with no pricing the five pricing columns are left out of the
            // values.
            if (pricing != null) {
                contentValues.put("variants_regular", pricing.getRegular());
                contentValues.put("variants_reduced", pricing.getReduced());
                contentValues.put("variants_active_price", pricing.getActivePriceTypeString());
                contentValues.put("variants_discount", pricing.getDiscount());
                contentValues.put("variants_discounted_amount", pricing.getDiscountedAmount());
            }

            contentValues.put("variants_created_at",
                    TimeUtils.convertToTimestamp(item.getCreatedAt(), SenukaiConstants.DATE_FORMAT));
            contentValues.put("variants_updated_at",
                    TimeUtils.convertToTimestamp(item.getUpdatedAt(), SenukaiConstants.DATE_FORMAT));

            getDatabase().insert("variants", contentValues);
            return item.getId();
        }

        return 0;
    }

    public long persist(ARProduct item, long productId, @NonNull ContentValues contentValues) {
        // A null AR product writes nothing and returns 0; otherwise the row is keyed by the AR
        // product's own id, with the owning product id stored beside it.
        if (item != null) {
            contentValues.clear();
            contentValues.put("_id", item.getId());
            contentValues.put("ar_products_product_id", productId);
            contentValues.put("ar_products_name", item.getName());
            contentValues.put("ar_products_photo", item.getPhoto());
            contentValues.put("ar_products_renderable_url", item.getRenderableUrl());
            // Converted to a timestamp with SenukaiConstants.DATE_FORMAT, the form parseARProduct
            // reads back with getLong.
            contentValues.put("ar_products_updated_at",
                    TimeUtils.convertToTimestamp(item.getUpdatedAt(),
                            SenukaiConstants.DATE_FORMAT));

            getDatabase().insert("ar_products", contentValues);
            return item.getId();
        }

        return 0;
    }

    public Observable<List<Product>> getViewedRecommendations(long productId) {
        // defer reads the device and cart tokens from prefs at subscription time, so each retry
        // sends the current tokens; results are not persisted.
        return Observable
                .defer(() -> apiObservable.flatMap(api -> api.getViewedRecommendations(productId,
                        getUserAgent(), prefs.getDeviceToken(), prefs.getCartToken())))
                .retryWhen(retryStrategy.get())
                .map(productList -> productList.getItems());
    }

    public Observable<List<Product>> getBoughtRecommendations(long productId) {
        // Same as getViewedRecommendations but against the bought recommendations endpoint, with
        // the same tokens and user agent.
        return Observable
                .defer(() -> apiObservable.flatMap(api -> api.getBoughtRecommendations(productId,
                        getUserAgent(), prefs.getDeviceToken(), prefs.getCartToken())))
                .retryWhen(retryStrategy.get())
                .map(productList -> productList.getItems());
    }

    private Observable<Product> withArProduct(Product product) {
        // concat emits the product unchanged first, then subscribes to the AR request and emits a
        // copy with that AR product set, or with ARProduct.empty() when the feature is off.
        return Observable.concat(
                Observable.just(product),
                getARProductRemote(product.getId()).map(arProduct -> product.toBuilder().ARProduct(arProduct).build())
        );
    }

    private String getUserAgent() {
        // Chosen from the tablet flag in prefs and sent with both recommendation requests.
        return prefs.isTablet() ? "android-tablet" : "android-phone";
    }
}
