package com.raldarel.android.senukai.data.repository;

import androidx.constraintlayout.core.state.e_2;
import com.raldarel.android.senukai.data.models.response.smartnet.SmartNetCard;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryStrategy;

import database.RepositoryContext;
import rx.Observable;

/**
 * Loads the SmartNet card from the API, retrying by the injected strategy.
 */
public class SmartNetRepository extends BaseRepository {

  public final Observable<MobileAPI> apiObservable;
  public final RetryStrategy retryStrategy;

  private SmartNetRepository(RepositoryContext ctx, MobileAPI api, RetryStrategy retryStrategy) {
    super(ctx);
    this.apiObservable = Observable.just(api);
    this.retryStrategy = retryStrategy;
  }

  // Entry point used by the deferred callable in getSmartNetCard
  public static Observable fetchSmartNetCard(SmartNetRepository repo) {
    return repo.loadSmartNetCard();
  }

  public static SmartNetRepository create(RepositoryContext ctx, MobileAPI api,
      RetryStrategy retryStrategy) {
    return new SmartNetRepository(ctx, api, retryStrategy);
  }

  private Observable loadSmartNetCard() {
    return apiObservable.flatMap(new e_2(29));
  }

  public Observable<SmartNetCard> getSmartNetCard() {
    // defer rebuilds the request for each subscription, so every retry from retryWhen starts a
    // fresh load instead of replaying a finished one.
    return Observable.defer(new RepositoryTaskCallable(this, 2))
        .retryWhen(retryStrategy.get());
  }

}
