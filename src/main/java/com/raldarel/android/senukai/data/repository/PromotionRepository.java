/*
 * Fetches promotion lists, single promotions and promotion filters from the mobile API as RxJava
 * Observables, each guarded by the injected retry strategy. Every fetch defers until subscription
 * and then flatMaps the one API instance held in apiObservable into the matching call. As a
 * result, each subscription, and each resubscription made by retryWhen, sends a new request. The
 * database goes only to BaseRepository and no method here reads it. Instances are built through
 * create because the constructor is private.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.advert.PromotionFilter;
import com.raldarel.android.senukai.data.models.response.advert.PromotionFilterList;
import com.raldarel.android.senukai.data.models.response.advert.PromotionList;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryStrategy;

import java.util.List;

import com.squareup.sqlbrite.BriteDatabase;
import rx.Observable;

public class PromotionRepository extends BaseRepository {

    public final Observable<MobileAPI> apiObservable;
    public final RetryStrategy retryStrategy;

    private PromotionRepository(BriteDatabase database, MobileAPI api,
                                RetryStrategy retryStrategy) {
        super(database);
        this.apiObservable = Observable.just(api);
        this.retryStrategy = retryStrategy;
    }

    /**
     * categories and type go straight into the API call, and retryStrategy.get() supplies the
     * handler that retryWhen uses to decide whether to resubscribe after an error.
     */
    public Observable<PromotionList> getPromotionList(List<Long> categories, int type) {
        return Observable
                .defer(() -> apiObservable.flatMap(api -> api.getPromotions(categories, type)))
                .retryWhen(retryStrategy.get());
    }

    public Observable<Promotion> get(long id, int type) {
        return getPromotionRemote(id);
    }

    public Observable<List<PromotionFilter>> getPromotionFilters() {
        // Because retryWhen comes after map, an error from either the request or getFilters
        // resubscribes the whole deferred chain.
        return Observable.defer(() -> promotionFiltersObservable())
                .map(PromotionFilterList::getFilters)
                .retryWhen(retryStrategy.get());
    }

    private Observable<Promotion> getPromotionRemote(long id) {
        return Observable
                .defer(() -> promotionRemoteObservable(id))
                .retryWhen(retryStrategy.get());
    }

    private Observable<PromotionFilterList> promotionFiltersObservable() {
        return apiObservable
                .flatMap(MobileAPI::getPromotionFilters);
    }

    private Observable<Promotion> promotionRemoteObservable(long id) {
        return apiObservable
                .flatMap(api -> api.getPromotion(id));
    }

    public static PromotionRepository create(BriteDatabase database, MobileAPI api,
                                             RetryStrategy retryStrategy) {
        return new PromotionRepository(database, api, retryStrategy);
    }
}
