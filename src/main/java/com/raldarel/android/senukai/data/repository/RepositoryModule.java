/*
 * Declares how Dagger builds each repository: every @Provides method takes its dependencies as
 * parameters, hands them to that repository's static create method and returns the result
 * unchanged. The methods differ mostly in the retry strategy each repository gets. RetryWithDelay
 * goes to categories, language, promotions, stores and support, and RetryUnauthorized goes to
 * orders, lists and products. Addresses, carts, search, the SmartNet card and users each get their
 * own strategy type. ListRepository needs a ProductRepository and UserRepository needs an
 * UrbanAirshipRepository, both provided by this module, so Dagger builds those first. No method
 * carries a scope annotation, so Dagger calls the method again for every injection.
 */
package com.raldarel.android.senukai.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.MobileOAuth;
import com.raldarel.android.senukai.services.RetailApi;
import com.raldarel.android.senukai.services.retry.AddressRetryStrategy;
import com.raldarel.android.senukai.services.retry.CartRetryStrategy;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.services.retry.RetryWithDelay;
import com.raldarel.android.senukai.services.retry.ScannerRetryStrategy;
import com.raldarel.android.senukai.services.retry.SmartNetCardRetryUnauthorized;
import com.raldarel.android.senukai.services.retry.UrbanAirshipRetryStrategy;
import com.raldarel.android.senukai.services.retry.UserRetryStrategy;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;

import com.squareup.sqlbrite.BriteDatabase;
import dagger.Provides;

@dagger.Module
public class RepositoryModule {

    @Provides
    public AddressRepository provideAddressRepository(BriteDatabase database, MobileAPI api,
                                                      AddressRetryStrategy retryStrategy) {
        return AddressRepository.create(database, api, retryStrategy);
    }

    @Provides
    public CartRepository provideCartRepository(BriteDatabase database,
                                                MobileAPI api,
                                                Prefs prefs,
                                                CartRetryStrategy retryStrategy) {
        return CartRepository.create(database, api, prefs, retryStrategy);
    }

    @Provides
    public CategoriesRepository provideCategoriesRepository(BriteDatabase database, MobileAPI api,
                                                            RetryWithDelay retryStrategy) {
        return CategoriesRepository.create(database, api, retryStrategy);
    }

    /**
     * Unlike most repositories here, this one needs no BriteDatabase.
     */
    @Provides
    public LanguageRepository provideLanguageRepository(MobileAPI api,
                                                        RetryWithDelay retryStrategy) {
        return LanguageRepository.create(api, retryStrategy);
    }

    @Provides
    public OrderRepository provideOrderRepository(BriteDatabase database, MobileAPI api,
                                                  Prefs prefs,
                                                  RetryUnauthorized retryStrategy) {
        return OrderRepository.create(database, api, prefs, retryStrategy);
    }

    /**
     * productRepo comes from provideProductRepository below, and since that binding is unscoped,
     * each list repository built here receives its own ProductRepository.
     */
    @Provides
    public ListRepository provideListRepository(BriteDatabase database, MobileAPI api, Prefs prefs,
            ProductRepository productRepo, RetryUnauthorized retryUnauthorized) {
        return ListRepository.create(database, api, prefs, productRepo, retryUnauthorized);
    }

    @Provides
    public ProductRepository provideProductRepository(BriteDatabase database, MobileAPI api,
                                                      Prefs prefs,
                                                      Gson gson, RetryUnauthorized retryUnauthorized,
                                                      Features features) {
        return ProductRepository.create(database, api, prefs, gson, retryUnauthorized, features);
    }

    /**
     * The RetryWithDelay passed here becomes the strategy that PromotionRepository applies to
     * every promotion request.
     */
    @Provides
    public PromotionRepository providePromotionRepository(BriteDatabase database,
                                                              MobileAPI api,
                                                              RetryWithDelay retryWithDelay) {
        return PromotionRepository.create(database, api, retryWithDelay);
    }

    /**
     * Search is the only repository here that takes RetailApi alongside MobileAPI.
     */
    @Provides
    public SearchRepository provideSearchRepository(BriteDatabase database, MobileAPI api,
                                                    RetailApi retailApi,
                                                    ScannerRetryStrategy retryStrategy,
                                                    Features features) {
        return SearchRepository.create(database, api, retailApi, retryStrategy, features);
    }

    /**
     * Takes the Android Context rather than the BriteDatabase and passes on only its cache
     * directory.
     */
    @Provides
    public ARModelRepository provideARModelRepository(Context ctx) {
        // getCacheDir is read each time Dagger calls this method, and only that directory reaches
        // the repository.
        return ARModelRepository.create(ctx.getCacheDir());
    }

    @Provides
    public SmartNetRepository provideSmartNetRepository(BriteDatabase database,
                                                        MobileAPI api,
                                                        SmartNetCardRetryUnauthorized retryWithDelay) {
        return SmartNetRepository.create(database, api, retryWithDelay);
    }

    /**
     * Store and product are the two repositories in this module that receive Gson.
     */
    @Provides
    public StoreRepository provideStoreRepository(BriteDatabase database,
                                                  MobileAPI api,
                                                  RetryWithDelay retryWithDelay,
                                                  Gson gson) {
        return StoreRepository.create(database, api, retryWithDelay, gson);
    }

    @Provides
    public SupportRepository provideSupportRepository(BriteDatabase database,
                                                      MobileAPI api,
                                                      Prefs prefs,
                                                      RetryWithDelay retryWithDelay) {
        return SupportRepository.create(database, api, prefs, retryWithDelay);
    }

    /**
     * Takes no dependencies; its result is also injected into provideUserRepository below.
     */
    @Provides
    public UrbanAirshipRepository provideUrbanAirshipRepository() {
        return UrbanAirshipRepository.create();
    }

    /**
     * The only method here that takes MobileOAuth instead of MobileAPI; it passes two retry
     * strategies plus the UrbanAirshipRepository built by the method above.
     */
    @Provides
    public UserRepository provideUserRepository(BriteDatabase database,
                                                MobileOAuth api,
                                                Prefs prefs,
                                                UserRetryStrategy retryStrategy,
                                                UrbanAirshipRetryStrategy urbanAirshipRetryStrategy,
                                                UrbanAirshipRepository urbanAirshipRepo) {
        return UserRepository.create(database, api, prefs, retryStrategy,
                urbanAirshipRetryStrategy, urbanAirshipRepo);
    }
}
