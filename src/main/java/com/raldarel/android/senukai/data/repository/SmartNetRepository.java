/*
 * Fetches the SmartNet card from MobileAPI. getSmartNetCard defers to fetchSmartNetCard, which
 * flatMaps the wrapped API into its getSmartNetCard call. The RetryStrategy decides whether to
 * resubscribe after a failure.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.data.models.response.smartnet.SmartNetCard;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryStrategy;

import com.squareup.sqlbrite.BriteDatabase;
import rx.Observable;

public class SmartNetRepository extends BaseRepository {

  public final Observable<MobileAPI> apiObservable;
  public final RetryStrategy retryStrategy;

  private SmartNetRepository(BriteDatabase database, MobileAPI api, RetryStrategy retryStrategy) {
    super(database);
    this.apiObservable = Observable.just(api);
    this.retryStrategy = retryStrategy;
  }

  // Entry point used by the deferred callable in getSmartNetCard
  public static Observable fetchSmartNetCard(SmartNetRepository repo) {
    return repo.loadSmartNetCard();
  }

  public static SmartNetRepository create(BriteDatabase database, MobileAPI api,
      RetryStrategy retryStrategy) {
    return new SmartNetRepository(database, api, retryStrategy);
  }

  private Observable loadSmartNetCard() {
    return apiObservable.flatMap(MobileAPI::getSmartNetCard);
  }

  public Observable<SmartNetCard> getSmartNetCard() {
    // Defer builds the request chain per subscription, so each resubscription from retryWhen makes
    // a new API call.
    return Observable.defer(() -> fetchSmartNetCard(this))
        .retryWhen(retryStrategy.get());
  }

}
