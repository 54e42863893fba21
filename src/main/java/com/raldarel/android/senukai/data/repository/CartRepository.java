/*
 * Keeps a shopping cart in step between a remote MobileAPI and a local SQLite database, with each
 * operation returned as an RxJava Observable. Remote calls start from a wrapped service, are
 * retried through a RetryStrategy obtained per operation, and every cart they return is passed to
 * persist, which writes carts, cart_items, variants and products rows and stores the cart token,
 * product count, primary id and dirty flag in Prefs. Local reads rebuild a Cart through nested
 * queries: the cart row, its items, then each item's variant and product, plus the product's
 * default variant. The stored token decides whether a cart is fetched or created before item
 * operations run.
 */
package com.raldarel.android.senukai.data.repository;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.raldarel.android.senukai.data.models.response.cart.Cart;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.products.Inventory;
import com.raldarel.android.senukai.data.models.response.products.Photo;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.Variant;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryStrategy;
import com.raldarel.android.senukai.ui.SenukaiConstants;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.TimeUtils;
import com.raldarel.android.senukai.utils.stream.ListStream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.squareup.sqlbrite.BriteDatabase;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class CartRepository extends BaseRepository {

    /**
     * Read before every remote call; the cart token here selects between createCart and getCart,
     * and is set or cleared by persist.
     */
    public final Prefs prefs;
    /**
     * Wraps the single service so every operation can begin with flatMap and be resubscribed as a
     * whole by retryWhen.
     */
    public final Observable<MobileAPI> apiObservable;
    /**
     * Each operation calls get() on it once and passes that result both to any nested cart fetch
     * and to its own outer retryWhen.
     */
    public final RetryStrategy retryStrategy;

    private CartRepository(BriteDatabase database, MobileAPI apiService, Prefs prefs, RetryStrategy retryStrategy) {
        super(database);
        this.apiObservable = Observable.just(apiService);
        this.prefs = prefs;
        this.retryStrategy = retryStrategy;
    }

    /**
     * The constructor is private, so this factory is the only way to build the repository.
     */
    public static CartRepository create(BriteDatabase database, MobileAPI apiService, Prefs prefs, RetryStrategy retryStrategy) {
        return new CartRepository(database, apiService, prefs, retryStrategy);
    }
    /**
     * With no stored token there is nothing to look up, so an empty cart is emitted without
     * touching the database.
     */
    private Observable<Cart> getCartLocal() {
        if (prefs.getCartToken() == null) {
            return Observable.just(Cart.empty());
        }

        // Deferring moves the query and the token read to subscription time; without it the
        // database would be queried when getCart is called rather than when concat reaches this
        // source.
        return Observable.defer(() -> {
            return buildCartFromLocal();
        });
    }

    private Observable<Cart> buildCartFromLocal() {
        // The cart is located by its token rather than its id, so it matches whatever persist last
        // stored in Prefs.
        return Observable.just(getCartFromCursor(getDatabase().query("select * from carts where carts_token = ?", prefs.getCartToken())));
    }

    /**
     * Cart.empty() is the fallback handed to parseCursor alongside the row parser.
     */
    private Cart getCartFromCursor(@Nullable Cursor cursor) {
        return parseCursor(cursor, Cart.empty(), c -> parseCart(c));
    }

    /**
     * Columns are read by position (0 is the id, 8 the total price), so this depends on the carts
     * table column order; item and product totals are fixed at 0 and checkoutPossible at true
     * instead of being read from the row.
     */
    private Cart parseCart(@NonNull Cursor cursor) {
        return Cart.builder()
                .id(cursor.getLong(0))
                .totalItems(0)
                .totalProducts(0)
                .totalPrice(cursor.getDouble(8))
                .checkoutPossible(true)
                .items(getCartItems(cursor.getLong(0)))
                .build();
    }

    private List<CartItem> getCartItems(long cartId) {
        return getCartItems(getDatabase().query("select * from cart_items where cart_items_cart_id = ?", String.valueOf(cartId)));
    }

    /**
     * The do-while parses the current row before calling moveToNext, so the cursor handed to the
     * lambda is expected to already sit on the first row; a cursor with three rows yields three
     * items.
     */
    private List<CartItem> getCartItems(@Nullable Cursor cursor) {
        return parseCursor(cursor, Collections.emptyList(), c -> {
            List<CartItem> cartItems = new ArrayList<>();
            do {
                cartItems.add(parseCartItem(c));
            } while (c.moveToNext());
            return cartItems;
        });
    }

    /**
     * Column 7 holds the variant id and column 10 the product id; each item therefore runs a
     * variant query and a product query, and the product runs one more for its default variant.
     */
    private CartItem parseCartItem(@NonNull Cursor cursor) {
        return CartItem.builder()
                .id(cursor.getLong(0))
                .name(cursor.getString(2))
                .quantity(cursor.getInt(3))
                .available(cursor.getInt(4) != 0)
                .price(cursor.getDouble(6))
                .variant(getVariant(cursor.getLong(7)))
                .product(getProduct(cursor.getLong(10)))
                .build();
    }

    private Product getProduct(long productId) {
        return getProduct(getDatabase().query("select * from products where products._id = ?", String.valueOf(productId)));
    }

    private Product getProduct(@Nullable Cursor cursor) {
        return parseCursor(cursor, Product.empty(),  c -> {
            return parseProduct(c);
        });
    }

    /**
     * Column 4 holds the default variant id, which is resolved through a separate variants query;
     * hasManyVariants is always false for products rebuilt here.
     */
    private Product parseProduct(@NonNull Cursor cursor) {
        return Product.builder()
                .id(cursor.getLong(0))
                .name(cursor.getString(1))
                .description(cursor.getString(2))
                .defaultVariant(getVariant(cursor.getLong(4)))
                .hasManyVariants(false)
                .build();
    }

    private Variant getVariant(long variantId) {
        return getVariant(getDatabase().query("select * from variants where variants._id = ?", String.valueOf(variantId)));
    }

    private Variant getVariant(@Nullable Cursor cursor) {
        return parseCursor(cursor, Variant.empty(),c -> {
            return parseVariant(c);
        });
    }

    /**
     * EAN codes are stored as one semicolon-joined string and split back here, so a stored value
     * of "a;b" becomes a two-element list, while a null column gives an empty list.
     */
    private Variant parseVariant(@NonNull Cursor cursor) {
        String ean = cursor.getString(9);
        return Variant.builder()
                .id(cursor.getLong(0))
                .name(cursor.getString(2))
                .price(cursor.getDouble(3))
                .savings(cursor.getString(5))
                .inventory(Inventory.builder()
                        .unit(cursor.getString(6))
                        .unitAbbreviation(cursor.getString(7))
                        .minQuantity(cursor.getDouble(8))
                        .ean(ean != null ? ListStream.from(ean.split(";")).collect() : Collections.emptyList())
                        .gtin(cursor.getString(10))
                        .rawUnit(cursor.getString(11))
                        .rawValue(cursor.getDouble(12))
                        .weight(cursor.getDouble(13))
                        .build())
                .isSellableOnline(cursor.getInt(14) != 0)
                .photos(parsePhotos(cursor.getString(15)))
                .build();
    }

    /**
     * Photo URLs are stored comma-joined by persist; each piece becomes a Photo carrying only its
     * url, and a null column gives an empty list.
     */
    private List<Photo> parsePhotos(@Nullable String photos) {
        if (photos != null) {
            return ListStream.from(photos.split(","))
                .map(p -> Photo.builder().url(p).build())
                .collect();
        }
        return Collections.emptyList();
    }

    /**
     * Uses a newly obtained strategy, so this fetch retries independently of any caller's
     * strategy.
     */
    private Observable<Cart> getCartRemote() {
        return getCartRemote(retryStrategy.get());
    }

    /**
     * retryWhen resubscribes from apiObservable, so each retry re-reads the token and may switch
     * between create and fetch; doOnNext persists every emitted cart, which is what stores the
     * token for later calls.
     */
    private Observable<Cart> getCartRemote(RetryStrategy localRetryStrategy) {
        return apiObservable.flatMap(this::createOrFetchCartRemote)
            .retryWhen(localRetryStrategy)
            .doOnNext(this::persist);
    }

    /**
     * A null token means no cart is known yet, so a new one is created remotely instead of
     * fetched.
     */
    private Observable<Cart> createOrFetchCartRemote(MobileAPI apiService) {
        return prefs.getCartToken() == null
            ? apiService.createCart()
            : apiService.getCart(prefs.getCartToken());
    }

    /**
     * A null cart is ignored. All row writes share one transaction, and markSuccessful is only
     * reached when nothing above it throws, so otherwise transaction.end() leaves those writes
     * uncommitted.
     */
    public void persist(Cart cart) {
        // The local variable refers to the same Prefs object as the field.
        Prefs prefs = this.prefs;

        if (cart != null) {
            BriteDatabase.Transaction transaction = getDatabase().newTransaction();
            try {
                // This throws inside the try, so the finally still runs transaction.end(). Because
                // persist is used in doOnNext, the exception reaches subscribers as onError. The
                // stored token is cleared first, so the next fetch creates a new cart.
                if ("closed".equals(cart.getState())) {
                    prefs.setCartToken(null);
                    throw new RuntimeException();
                }

                // Storing the token here lets later item operations use it directly instead of
                // fetching or creating a cart first.
                prefs.setCartProductCount(cart.getTotalProducts());
                prefs.setCartToken(cart.getToken());
                prefs.setCartDirty(true);

                ContentValues contentValues = new ContentValues();
                // Gson turns the error and warning lists into JSON text for single columns.
                final Gson gson = new Gson();

                // remove any other cart entries
                getDatabase().delete("carts", "carts._id" + String.format(" NOT IN (%s)", cart.getId()));

                // remember primary cart id
                prefs.setPrimaryCartId(cart.getId());

                // update cart information
                contentValues.clear();
                // The server's cart id is used as the row's _id, so item rows can point to it
                // through cart_items_cart_id.
                contentValues.put("_id", cart.getId());
                contentValues.put("carts_token", cart.getToken());
                contentValues.put("carts_state", cart.getState());
                contentValues.put("carts_can_checkout", cart.isCheckoutPossible() ? 1 : 0);
                contentValues.put("carts_errors", gson.toJson(cart.getErrors()));
                contentValues.put("carts_warnings", gson.toJson(cart.getWarnings()));
                contentValues.put("carts_total_items", cart.getTotalItems());
                contentValues.put("carts_total_products", cart.getTotalProducts());
                contentValues.put("carts_total_price", cart.getTotalPrice());
                // Server date strings are converted to timestamps using the app-wide date format
                // before storage.
                contentValues.put("carts_created_at", TimeUtils.convertToTimestamp(cart.getCreatedAt(), SenukaiConstants.DATE_FORMAT));
                contentValues.put("carts_updated_at", TimeUtils.convertToTimestamp(cart.getUpdatedAt(), SenukaiConstants.DATE_FORMAT));

                getDatabase().insert("carts", contentValues);

                // update cart items
                List<CartItem> cartItems = cart.getItems();
                // Collects every item id in this response for the cleanup delete after the loop.
                List<String> cartItemIds = new ArrayList<>();

                if (cartItems != null) {
                    for (CartItem cartItem : cartItems) {
                        cartItemIds.add(String.valueOf(cartItem.getId()));
                        Variant variant = cartItem.getVariant();
                        Product product = cartItem.getProduct();

                        // A missing variant or product only leaves its id column out of the item
                        // row and skips writing its own row.
                        boolean isVariantAvail = variant != null;
                        boolean isProductAvail = product != null;

                        // One ContentValues object is reused for all tables, so it must be cleared
                        // before each row or columns from the previous table would leak into the
                        // insert.
                        contentValues.clear();
                        contentValues.put("_id", cartItem.getId());
                        contentValues.put("cart_items_cart_id", cart.getId());
                        contentValues.put("cart_items_name", cartItem.getName());
                        contentValues.put("cart_items_price", cartItem.getPrice());

                        if (isVariantAvail) {
                            contentValues.put("cart_items_variant_id", variant.getId());
                        }

                        if (isProductAvail) {
                            contentValues.put("cart_items_product_id", product.getId());
                        }

                        contentValues.put("cart_items_quantity", cartItem.getQuantity());
                        contentValues.put("cart_items_available", cartItem.isAvailable() ? 1 : 0);
                        contentValues.put("cart_items_errors", gson.toJson(cartItem.getErrors()));
                        contentValues.put("cart_items_created_at", TimeUtils.convertToTimestamp(cartItem.getCreatedAt(), SenukaiConstants.DATE_FORMAT));
                        contentValues.put("cart_items_updated_at", TimeUtils.convertToTimestamp(cartItem.getUpdatedAt(), SenukaiConstants.DATE_FORMAT));

                        getDatabase().insert("cart_items", contentValues);

                        // Reset for each item so an item without photos does not inherit the
                        // previous item's URLs.
                        String photoUrl = "";

                        if (isVariantAvail) {
                            List<Photo> photos = variant.getPhotos();

                            if (photos != null && !photos.isEmpty()) {
                                // URLs are joined with commas to match the split in parsePhotos;
                                // for example two URLs u1 and u2 are stored as "u1,u2".
                                photoUrl = Joiner.on(",").join(ListStream.from(photos).map(p -> p.getUrl()).collect());
                            }

                            Inventory inventory = variant.getInventory();
                            boolean isInventoryAvail = inventory != null;

                            contentValues.clear();
                            contentValues.put("_id", variant.getId());
                            contentValues.put("variants_name", variant.getName());
                            contentValues.put("variants_price", variant.getPrice());
                            contentValues.put("variants_price", variant.getPrice());
                            contentValues.put("variants_regular_price", variant.getRegularPrice());
                            contentValues.put("variants_savings", variant.getSavings());
                            contentValues.put("variants_sellable_online", variant.getIsSellableOnline() ? 1 : 0);

                            if (isInventoryAvail) {
                                contentValues.put("variants_unit_of_measurement", inventory.getUnit());
                                contentValues.put("variants_short_unit_of_measurement", inventory.getUnitAbbreviation());
                                contentValues.put("variants_minimum_quantity", inventory.getMinQuantity());
                                // Joined with semicolons to match the split in parseVariant.
                                contentValues.put("variants_ean", Joiner.on(";").join(inventory.getEan()));
                                contentValues.put("variants_gtin", inventory.getGtin());
                                contentValues.put("variants_raw_unit", inventory.getRawUnit());
                                contentValues.put("variants_raw_value", inventory.getRawValue());
                            }

                            contentValues.put("variants_photo_url", photoUrl);
                            contentValues.put("variants_discounted_amount", variant.getDiscountAmount());
                            contentValues.put("variants_created_at", TimeUtils.convertToTimestamp(variant.getCreatedAt(), SenukaiConstants.DATE_FORMAT));
                            contentValues.put("variants_updated_at", TimeUtils.convertToTimestamp(variant.getUpdatedAt(), SenukaiConstants.DATE_FORMAT));

                            getDatabase().insert("variants", contentValues);
                        }

                        // The product row and its default variant are written as well so
                        // getProduct can later rebuild defaultVariant from the database.
                        if (isProductAvail) {
                            Variant defaultVariant = product.getDefaultVariant();
                            boolean hasDefaultVariant = defaultVariant != null;

                            contentValues.clear();
                            contentValues.put("_id", product.getId());
                            contentValues.put("products_name", product.getName());
                            contentValues.put("products_description", product.getDescription());

                            if (hasDefaultVariant) {
                                contentValues.put("products_default_variant_id", defaultVariant.getId());
                            }

                            contentValues.put("products_created_at", TimeUtils.convertToTimestamp(product.getCreatedAt(), SenukaiConstants.DATE_FORMAT));
                            contentValues.put("products_updated_at", TimeUtils.convertToTimestamp(product.getUpdatedAt(), SenukaiConstants.DATE_FORMAT));

                            getDatabase().insert("products", contentValues);

                            if (hasDefaultVariant) {
                                // Cleared so the default variant is not stored with the item
                                // variant's photo URLs.
                                photoUrl = "";

                                List<Photo> photos = defaultVariant.getPhotos();

                                if (photos != null && !photos.isEmpty()) {
                                    photoUrl = Joiner.on(",").join(ListStream.from(photos).map(p -> p.getUrl()).collect());
                                }

                                Inventory inventory = defaultVariant.getInventory();
                                boolean isInventoryAvail = inventory != null;

                                contentValues.clear();
                                contentValues.put("_id", defaultVariant.getId());
                                contentValues.put("variants_name", defaultVariant.getName());
                                contentValues.put("variants_price", defaultVariant.getPrice());
                                contentValues.put("variants_regular_price", defaultVariant.getRegularPrice());
                                contentValues.put("variants_savings", defaultVariant.getSavings());
                                contentValues.put("variants_sellable_online", defaultVariant.getIsSellableOnline() ? 1 : 0);

                                if (isInventoryAvail) {
                                    contentValues.put("variants_unit_of_measurement", inventory.getUnit());
                                    contentValues.put("variants_short_unit_of_measurement", inventory.getUnitAbbreviation());
                                    contentValues.put("variants_minimum_quantity", inventory.getMinQuantity());
                                    contentValues.put("variants_ean", Joiner.on(";").join(inventory.getEan()));
                                    contentValues.put("variants_gtin", inventory.getGtin());
                                    contentValues.put("variants_raw_unit", inventory.getRawUnit());
                                    contentValues.put("variants_raw_value", inventory.getRawValue());
                                }

                                contentValues.put("variants_photo_url", photoUrl);
                                contentValues.put("variants_discounted_amount", defaultVariant.getDiscountAmount());
                                contentValues.put("variants_created_at", TimeUtils.convertToTimestamp(defaultVariant.getCreatedAt(), SenukaiConstants.DATE_FORMAT));
                                contentValues.put("variants_updated_at", TimeUtils.convertToTimestamp(defaultVariant.getUpdatedAt(), SenukaiConstants.DATE_FORMAT));

                                getDatabase().insert("variants", contentValues);
                            }
                        }
                    }
                }

                // remove any existing cart item entries, that are not from this response
                getDatabase().delete("carts", "carts._id" + String.format(" NOT IN (%d)", cart.getId()));
                // Drops local item rows that did not come back in this response; with item ids 5
                // and 9 the condition becomes NOT IN (5,9).
                getDatabase().delete("cart_items", "cart_items._id" + String.format(" NOT IN (%s)", Joiner.on(",").join(cartItemIds)));

                // Reached only after every insert and delete above returned normally, so the whole
                // snapshot commits together.
                transaction.markSuccessful();
            } finally {
                // Runs on both the normal and the throwing path, including the closed-cart
                // exception, so the transaction is always ended.
                transaction.end();
            }
        }
    }

    /**
     * Any value other than 1 returns only the remote cart; with concat the remote request starts
     * only after the local emission completes.
     */
    public Observable<Cart> getCart(int sourceBitmask) {
        // 1 emits the locally stored cart before the remote one
        if (sourceBitmask == 1) {
            return Observable.concat(getCartLocal(), getCartRemote());
        } else {
            return getCartRemote();
        }
    }

    /**
     * With no stored token a cart is fetched or created first (and persisted by getCartRemote),
     * then the item is added using that cart's token; otherwise the stored token is used directly.
     * The cart returned by the add call is persisted too.
     */
    public Observable<Cart> addItem(long variantId, int quantity) {
        // The same strategy instance drives both the nested cart fetch and the outer retry of this
        // operation.
        RetryStrategy localRetryStrategy = retryStrategy.get();

        return apiObservable
            .flatMap(apiService -> {
                Observable<Cart> obs;

                if (prefs.getCartToken() == null) {
                    obs = getCartRemote(localRetryStrategy)
                        .flatMap(cart -> apiService.addToCart(cart.getToken(), variantId, quantity));
                } else {
                    obs = apiService.addToCart(prefs.getCartToken(), variantId, quantity);
                }

                return obs;
            })
            .retryWhen(localRetryStrategy)
            .doOnNext(this::persist);
    }

    /**
     * Same shape as addItem: without a token a cart is obtained first and its token used for the
     * update, and the updated cart returned by the API is persisted.
     */
    public Observable<Cart> updateItemQuantity(long cartItemId, int quantity) {
        final RetryStrategy localRetryStrategy = retryStrategy.get();

        return apiObservable
                .flatMap((apiService) -> {
                    Observable<Cart> obs;

                    if (prefs.getCartToken() == null) {
                        obs = getCartRemote(localRetryStrategy)
                            .doOnNext((cart) -> persist(cart))
                            .flatMap((cart) -> apiService.updateCartItemQuantity(cart.getToken(), cartItemId, quantity));
                    } else {
                        obs = apiService.updateCartItemQuantity(prefs.getCartToken(), cartItemId, quantity);
                    }

                    return obs;
                })
                .retryWhen(localRetryStrategy)
                .doOnNext(this::persist);
    }

    /**
     * The remove call returns no cart body, so after it succeeds the local item row is deleted and
     * a fresh cart is fetched remotely, which getCartRemote persists; retryWhen here covers only
     * the remove step, while the refresh retries with its own strategy.
     */
    public Observable<Cart> removeCartItem(long cartItemId) {
        final RetryStrategy localRetryStrategy = retryStrategy.get();

        return apiObservable
                .flatMap((Func1<MobileAPI, Observable<Response<Void>>>) apiService -> buildRemoveCartItem(localRetryStrategy, cartItemId, apiService))
                .retryWhen(localRetryStrategy)
                .flatMap((response) -> deleteCartItemRow(cartItemId, response))
                .flatMap((response) -> refreshCart(response));
    }


    /**
     * Answers from Prefs only, so it reflects the count stored by the last persist without
     * touching the database or network.
     */
    public int getCartProductCount() {
        return prefs.getCartProductCount();
    }

    /**
     * Without a token a cart is fetched or created and persisted first, then removeItem uses that
     * cart's token.
     */
    private Observable buildRemoveCartItem(RetryStrategy retryStrategy, long cartItemId, MobileAPI apiService) {
        Observable obs;

        if (prefs.getCartToken() == null) {
            obs = getCartRemote(retryStrategy)
                .doOnNext((cart) -> persist(cart))
                .flatMap((Func1<Cart, Observable<Response<Void>>>) cart -> apiService.removeItem(cart.getToken(), cartItemId));
        } else {
            obs = apiService.removeItem(prefs.getCartToken(), cartItemId);
        }

        return obs;
    }

    /**
     * Deletes only the local item row, so local reads stop showing the item even before the
     * refreshed cart arrives; the response is passed on unchanged.
     */
    private Observable<Response> deleteCartItemRow(long cartItemId, Response response) {
        getDatabase().delete("cart_items", "cart_items._id = ?", String.valueOf(cartItemId));
        return Observable.just(response);
    }

    /**
     * The response is not inspected; the emitted cart comes from a new remote fetch with a freshly
     * obtained strategy.
     */
    private Observable<Cart> refreshCart(Response response) {
        return getCartRemote();
    }
}
