/*
 * Declares the shop backend's HTTP endpoints for Retrofit, which builds the implementation at run
 * time. Each method maps to one request and returns an RxJava 1 Observable carrying either the
 * decoded body or, where only the status matters, a raw Response<Void>. Most calls are keyed by a
 * cart token or a numeric id placed in the path. Because every path starts with a slash, it
 * resolves from the host root of the base URL, and the "/v1/", "/v2/" and later prefixes pick the
 * server API version for each endpoint.
 */
package com.raldarel.android.senukai.services;

import com.raldarel.android.senukai.data.models.other.Language;
import com.raldarel.android.senukai.data.models.response.CollectionResponse;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.advert.AdvertBase;
import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.advert.PromotionFilterList;
import com.raldarel.android.senukai.data.models.response.advert.PromotionList;
import com.raldarel.android.senukai.data.models.response.ar.ARProductResponse;
import com.raldarel.android.senukai.data.models.response.ar.ARPromoList;
import com.raldarel.android.senukai.data.models.response.cart.Cart;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;
import com.raldarel.android.senukai.data.models.response.catalog.CategoryInfo;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.data.models.response.filters.Filters;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.ProductList;
import com.raldarel.android.senukai.data.models.response.scanner.ScannerResponse;
import com.raldarel.android.senukai.data.models.response.search.SuggestionsBaseResponse;
import com.raldarel.android.senukai.data.models.response.settings.Settings;
import com.raldarel.android.senukai.data.models.response.smartnet.SmartNetCard;
import com.raldarel.android.senukai.data.models.response.stores.Store;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListResponse;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit's create() builds a proxy for this interface; a malformed annotation surfaces as
 * IllegalArgumentException when that method is first invoked.
 */
public interface MobileAPI {

    /* Shared cart api */

    @POST("/v1/carts.json")
    Observable<Cart> createCart();

    /**
     * Retrofit rejects a null path value, so a null cartToken fails while the request is being
     * built; the token is URL-encoded into the path.
     */
    @GET("/v1/carts/{cart_token}.json")
    Observable<Cart> getCart(@Path("cart_token") String cartToken);

    /**
     * Sends id and quantity as a form body; both are primitives, so both are always sent.
     */
    @FormUrlEncoded
    @POST("/v1/carts/{cart_token}/items.json")
    Observable<Cart> addToCart(@Path("cart_token") String cartToken,
                               @Field("id") long itemId,
                               @Field("quantity") int quantity);

    /**
     * Unlike addToCart, the cart line is named by itemId in the path, and only the new quantity
     * goes in the body.
     */
    @FormUrlEncoded
    @PATCH("/v1/carts/{cart_token}/items/{item_id}.json")
    Observable<Cart> updateCartItemQuantity(@Path("cart_token") String cartToken,
                                            @Path("item_id") long itemId,
                                            @Field("quantity") int quantity);

    /**
     * The bare Response lets the caller read the status; there is no body to decode.
     */
    @DELETE("/v1/carts/{cart_token}/items/{item_id}.json")
    Observable<Response<Void>> removeItem(@Path("cart_token") String cartToken,
                                                @Path("item_id") long itemId);

    /* Checkout api */

    @POST("/v1/checkout/{cart_token}.json")
    Observable<Checkout> initiateCheckout(@Path("cart_token") String cartToken);

    @GET("/v1/checkout/{cart_token}.json")
    Observable<Checkout> getCheckout(@Path("cart_token") String cartToken);

    @FormUrlEncoded
    @PATCH("/v1/checkout/{cart_token}.json")
    Observable<Checkout> updateCheckout(@Path("cart_token") String cartToken,
                                        @Field("shipping_address_id") Long shippingAddressId,
                                        @Field("billing_address_id") Long billingAddressId,
                                        @Field("shipping_method_id") Long shippingMethodId,
                                        @Field("payment_method_id") Long paymentMethodId,
                                        @Field("payment_method_identifier") String paymentMethodIdentifier,
                                        @Field("pickup_point_id") Long pickupPointId,
                                        @Field("delivery_time_id")Long deliveryTimeId,
                                        @Field("comment") String comment,
                                        @Field("newsletter") Integer newsletter);

    /**
     * The access token travels in the form body here but as a query parameter in
     * removeCouponAtCheckout, which has no form body.
     */
    @FormUrlEncoded
    @POST("/v1/checkout/{cart_token}/discount.json")
    Observable<Checkout> addCouponAtCheckout(@Path("cart_token") String cartToken,
                                             @Field("access_token") String accessToken,
                                             @Field("coupon_code") String couponCode);

    @DELETE("/v1/checkout/{cart_token}/discount.json")
    Observable<Checkout> removeCouponAtCheckout(@Path("cart_token") String cartToken, @Query("access_token") String accessToken);

    /**
     * A null id leaves service_id out, which makes the form carry only access_token.
     */
    @FormUrlEncoded
    @POST("/v1/checkout/{cart_token}/optional_services.json")
    Observable<Checkout> addOptionalService(@Path("cart_token") String cartToken,
                                            @Field("access_token") String accessToken,
                                            @Field("service_id") Long id);

    /**
     * The service id goes in the query string; a null id drops the parameter from the URL.
     */
    @DELETE("/v1/checkout/{cart_token}/optional_services.json")
    Observable<Response<Void>> removeOptionalService(@Path("cart_token") String cartToken,
                                                     @Query("service_id") Long id);

    /**
     * Decoded as an Order, not a Checkout: submitting turns the cart's checkout into an order.
     */
    @POST("/v1/checkout/{cart_token}/submit.json")
    Observable<Order> submitCheckout(@Path("cart_token") String cartToken);

    /* Country api */

    @GET("/v1/cities.json")
    Observable<CollectionResponse<City>> getCityList();

    /* Address api */

    @GET("/v2/addresses/{id}.json")
    Observable<Address> getAddress(@Path("id") Long id);

    /**
     * Addresses are read, created and updated through the v2 paths but deleted through v1.
     */
    @GET("/v2/addresses.json")
    Observable<CollectionResponse<Address>> getAddresses();

    @DELETE("/v1/addresses/{id}.json")
    Observable<Response<Void>> deleteAddress(@Path("id") Long id);

    /**
     * Form names differ from the Java names: zipCode is sent as postal_code, registrationCode as
     * company_code and vatRegistrationCode as company_vat_code. Null fields, such as company data
     * on a private address, are omitted.
     */
    @FormUrlEncoded
    @POST("/v2/addresses.json")
    Observable<Address> createAddress(@Field("first_name") String firstName,
                                      @Field("last_name") String lastName,
                                      @Field("phone_number") String phoneNumber,
                                      @Field("city_id") Long cityId,
                                      @Field("street") String street,
                                      @Field("postal_code") String zipCode,
                                      @Field("company_name") String companyName,
                                      @Field("company_code") String registrationCode,
                                      @Field("company_vat_code") String vatRegistrationCode,
                                      @Field("company_address") String companyAddress,
                                      @Field("comment") String comment,
                                      @Field("type") String type);

    /**
     * Takes the same fields as createAddress plus the id in the path; because null fields are
     * omitted, a PATCH can carry only the changed values.
     */
    @FormUrlEncoded
    @PATCH("/v2/addresses/{id}.json")
    Observable<Address> updateAddress(@Path("id") Long id,
                                      @Field("first_name") String firstName,
                                      @Field("last_name") String lastName,
                                      @Field("phone_number") String phoneNumber,
                                      @Field("city_id") Long cityId,
                                      @Field("street") String street,
                                      @Field("postal_code") String zipCode,
                                      @Field("company_name") String companyName,
                                      @Field("company_code") String registrationCode,
                                      @Field("company_vat_code") String vatRegistrationCode,
                                      @Field("company_address") String companyAddress,
                                      @Field("comment") String comment,
                                      @Field("type") String type);

    /* Product api */

    @GET("/v2/products/{id}.json")
    Observable<Product> getProductObservable(@Path("id") long id);

    /* Wishlist api */

    @GET("/v1/wishlists/{id}.json")
    Observable<WishList> getWishList(@Path("id") long wishListId);

    @GET("/v1/wishlists.json")
    Observable<CollectionResponse<WishList>> getWishLists();

    /**
     * A null name or a null notificationEnabled is left out, so either one can be changed alone.
     */
    @FormUrlEncoded
    @PATCH("/v1/wishlists/{id}.json")
    Observable<WishList> updateWishList(@Path("id") long wishListId,
                                        @Field("name") String name,
                                        @Field("notifications_enabled") Boolean notificationEnabled);

    @DELETE("/v1/wishlists/{id}.json")
    Observable<Response<Void>> deleteWishList(@Path("id") long wishListId);

    /**
     * Moves a single item; moveAllWishListItemsToCart below moves every item into a cart named by
     * its token.
     */
    @POST("/v1/wishlists/{id}/items/{item_id}/cart.json")
    Observable<Response<Void>> moveWishListItemToCart(@Path("id") long wishListId,
                                                      @Path("item_id") long wishListItemId);

    @DELETE("/v1/wishlists/{id}/items/{item_id}.json")
    Observable<Response<Void>> deleteWishListItem(@Path("id") long wishListId,
                                                  @Path("item_id") long wishListItemId);

    /**
     * The target cart token is a path segment, so it must be non-null.
     */
    @POST("/v1/wishlists/{id}/cart/{cart_token}.json")
    Observable<Response<Void>> moveAllWishListItemsToCart(@Path("id") long wishListId,
                                                          @Path("cart_token") String cartToken);

    @FormUrlEncoded
    @POST("/v1/wishlists.json")
    Observable<WishList> createWishList(@Field("name") String name);

    // get user products wish lists
    @GET("/v1/products/{product_id}/wishlists.json")
    Observable<VariantWishListResponse> getProductWishList(@Path("product_id") long id);

    // update user products wish lists
    @FormUrlEncoded
    @POST("/v1/products/{productId}/variants/{variantId}/wishlists.json")
    Observable<Response<Void>> updateProductWishList(@Path("productId") long productId,
                                                     @Path("variantId") long variantId,
                                                     @Field("add") String add,
                                                     @Field("remove") String remove);


    @GET("/v1/stores/{id}.json")
    Observable<Store> getStore(@Path("id") long storeId);

    @GET("/v1/stores.json")
    Observable<CollectionResponse<Store>> getStores();


    /**
     * The only endpoint on the v5 prefix.
     */
    @GET("/v5/smart_card.json")
    Observable<SmartNetCard> getSmartNetCard();


    /**
     * The static version=4 query is part of the template and is kept on every request; the encoded
     * path is still /v1/main_page.json.
     */
    @GET("/v1/main_page.json?version=4")
    Observable<AdvertBase> fetchAdverts();

    @GET("/v1/orders.json")
    Observable<CollectionResponse<Order>> getOrders();

    @GET("/v1/orders/{id}.json")
    Observable<Order> getOrder(@Path("id") long orderId);

    @GET("/v1/catalog/categories/{id}.json")
    Observable<CategoryInfo> getCategory(@Path("id") long id);

    @GET("/v1/catalog/categories.json")
    Observable<CollectionResponse<CatalogTaxon>> getBaseCategories();

    /**
     * The search text is sent as "s"; a null query omits it.
     */
    @GET("/v3/suggest.json")
    Observable<SuggestionsBaseResponse> getSuggestions(@Query("s") String query);

    /**
     * Takes the same query shape as getBoughtRecommendations; null userAgent, userToken or
     * cartToken values are simply omitted from the URL.
     */
    @GET("/v1/recommendations/{id}/viewed.json")
    Observable<CollectionResponse<Product>> getViewedRecommendations(@Path("id") long productId,
                                                                     @Query("user_agent") String userAgent,
                                                                     @Query("user_token") String userToken,
                                                                     @Query("cart_token") String cartToken);

    @GET("/v1/recommendations/{id}/bought.json")
    Observable<CollectionResponse<Product>> getBoughtRecommendations(@Path("id") long productId,
                                                                     @Query("user_agent") String userAgent,
                                                                     @Query("user_token") String userToken,
                                                                     @Query("cart_token") String cartToken);

    /**
     * The list expands into repeated parameters, so [3, 7] gives
     * catalog_taxon_ids[]=3&catalog_taxon_ids[]=7 and an empty list adds none. page is a primitive
     * and is always sent.
     */
    @GET("/v4/promotions.json")
    Observable<PromotionList> getPromotions(@Query("catalog_taxon_ids[]") List<Long> categories,
                                            @Query("page") int page);

    /**
     * Unlike most paths here it has no ".json" suffix; the path is sent exactly as written.
     */
    @GET("/v4/promotions/filters")
    Observable<PromotionFilterList> getPromotionFilters();

    @GET("/v1/promotions/{id}.json")
    Observable<Promotion> getPromotion(@Path("id") long id);

    @GET("/v1/settings.json")
    Observable<Settings> getSettings();

    /**
     * Its path is the one listed in CacheHelper, and encodedPath excludes the query, so every
     * query and location combination counts as cacheable. A null lat or lon leaves that parameter
     * out.
     */
    @GET("/v1/scanner.json")
    Observable<ScannerResponse> getScannerObservable(@Query("query") String query,
                                                     @Query("lat") Double lat,
                                                     @Query("lon") Double lng);

    @GET("/v4/languages")
    Observable<CollectionResponse<Language>> getLanguages();

    /**
     * The AR models are served from the server of the server-URL setting, as every other call.
     */
    @GET("/ar_models/v1/{id}")
    Observable<ARProductResponse> getARProduct(@Path("id") long id);

    /**
     * "all" is a literal segment, a separate template from getARProduct's {id}.
     */
    @GET("/ar_models/v1/all")
    Observable<ARPromoList> getARPromos();

    /**
     * Category, search text, unsellable flag and page use fixed query names, and each is dropped
     * when null. options appends further pairs, and Retrofit rejects a null map, key or value.
     */
    @GET("/v3/products.json")
    Observable<ProductList> getProducts(@Query("f[category_id]") Long categoryId,
                                        @Query("f[s]") String searchQuery,
                                        @Query("f[include_unsellable]") Integer includeUnsellable,
                                        @Query("page") Integer page,
                                        @QueryMap Map<String, String> options);

    /**
     * Takes the same filter parameters as getProducts minus page, so filters can be fetched for
     * the same selection as a product listing.
     */
    @GET("/v4/filters.json")
    Observable<Filters> getFilters(@Query("f[category_id]") Long categoryId,
                                   @Query("f[s]") String searchQuery,
                                   @Query("f[include_unsellable]") Integer includeUnsellable,
                                   @QueryMap Map<String, String> options);
}
