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

/**
 * Dagger module that binds every repository. No provider here carries a scope annotation, so
 * Dagger calls it again for each injection and every consumer gets its own repository instance.
 */
@dagger.Module
public class RepositoryModule {

    /**
     * Each repository asks for a specific retry strategy type. Changing a parameter type changes
     * which retry policy Dagger injects for that repository.
     */
    @Provides
    public AddressRepository provideAddressRepository(BriteDatabase ctx, MobileAPI api,
                                                      AddressRetryStrategy retryStrategy) {
        return AddressRepository.create(ctx, api, retryStrategy);
    }

    @Provides
    public CartRepository provideCartRepository(BriteDatabase ctx,
                                                MobileAPI api,
                                                Prefs prefs,
                                                CartRetryStrategy retryStrategy) {
        return CartRepository.create(ctx, api, prefs, retryStrategy);
    }

    @Provides
    public CategoriesRepository provideCategoriesRepository(BriteDatabase ctx, MobileAPI api,
                                                            RetryWithDelay retryStrategy) {
        return CategoriesRepository.create(ctx, api, retryStrategy);
    }

    /**
     * Unlike most repositories here, this one needs no RepositoryContext.
     */
    @Provides
    public LanguageRepository provideLanguageRepository(MobileAPI api,
                                                        RetryWithDelay retryStrategy) {
        return LanguageRepository.create(api, retryStrategy);
    }

    @Provides
    public OrderRepository provideOrderRepository(BriteDatabase ctx, MobileAPI api, Prefs prefs,
                                                  RetryUnauthorized retryStrategy) {
        return OrderRepository.create(ctx, api, prefs, retryStrategy);
    }

    /**
     * Dagger resolves ProductRepository through provideProductRepository. Because that provider is
     * unscoped, this list repository gets a separate instance from any other consumer.
     */
    @Provides
    public ListRepository provideListRepository(BriteDatabase ctx, MobileAPI api, Prefs prefs,
            ProductRepository productRepo, RetryUnauthorized retryUnauthorized) {
        return ListRepository.create(ctx, api, prefs, productRepo, retryUnauthorized);
    }

    @Provides
    public ProductRepository provideProductRepository(BriteDatabase ctx, MobileAPI api, Prefs prefs,
                                                      Gson gson, RetryUnauthorized retryUnauthorized,
                                                      Features features) {
        return ProductRepository.create(ctx, api, prefs, gson, retryUnauthorized, features);
    }

    @Provides
    public PromotionRepository providePromotionRepository(BriteDatabase ctx,
                                                              MobileAPI api,
                                                              RetryWithDelay retryWithDelay) {
        return PromotionRepository.create(ctx, api, retryWithDelay);
    }

    @Provides
    public SearchRepository provideSearchRepository(BriteDatabase ctx, MobileAPI api,
                                                    RetailApi retailApi,
                                                    ScannerRetryStrategy retryStrategy,
                                                    Features features) {
        return SearchRepository.create(ctx, api, retailApi, retryStrategy, features);
    }

    /**
     * Takes the Android Context rather than RepositoryContext and passes on only its cache
     * directory.
     */
    @Provides
    public ARModelRepository provideARModelRepository(Context ctx) {
        return ARModelRepository.create(ctx.getCacheDir());
    }

    @Provides
    public SmartNetRepository provideSmartNetRepository(BriteDatabase ctx,
                                                        MobileAPI api,
                                                        SmartNetCardRetryUnauthorized retryWithDelay) {
        return SmartNetRepository.create(ctx, api, retryWithDelay);
    }

    @Provides
    public StoreRepository provideStoreRepository(BriteDatabase ctx,
                                                  MobileAPI api,
                                                  RetryWithDelay retryWithDelay,
                                                  Gson gson) {
        return StoreRepository.create(ctx, api, retryWithDelay, gson);
    }

    @Provides
    public SupportRepository provideSupportRepository(BriteDatabase ctx,
                                                      MobileAPI api,
                                                      Prefs prefs,
                                                      RetryWithDelay retryWithDelay) {
        return SupportRepository.create(ctx, api, prefs, retryWithDelay);
    }

    /**
     * Has no dependencies. UserRepository receives the instance built here.
     */
    @Provides
    public UrbanAirshipRepository provideUrbanAirshipRepository() {
        return UrbanAirshipRepository.create();
    }

    /**
     * Talks to MobileOAuth instead of MobileAPI. It takes two retry strategies, one of them the
     * UrbanAirshipRetryStrategy.
     */
    @Provides
    public UserRepository provideUserRepository(BriteDatabase ctx,
                                                MobileOAuth api,
                                                Prefs prefs,
                                                UserRetryStrategy retryStrategy,
                                                UrbanAirshipRetryStrategy urbanAirshipRetryStrategy,
                                                UrbanAirshipRepository urbanAirshipRepo) {
        return UserRepository.create(ctx, api, prefs, retryStrategy, urbanAirshipRetryStrategy, urbanAirshipRepo);
    }
}
