/*
 * Fetches the available languages from the MobileAPI and unwraps the collection into a plain list,
 * with no local caching.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.data.models.other.Language;
import com.raldarel.android.senukai.data.models.response.CollectionResponse;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryWithDelay;

import java.util.List;

import rx.Observable;

public class LanguageRepository {

    public final MobileAPI api;
    public final RetryWithDelay delay;

    public LanguageRepository(MobileAPI api, RetryWithDelay delay) {
        this.api = api;
        this.delay = delay;
    }

    public static LanguageRepository create(MobileAPI api, RetryWithDelay retryWithDelay) {
        return new LanguageRepository(api, retryWithDelay);
    }

    public Observable<List<Language>> getLanguages() {
        // retryWhen resubscribes to getLanguages on failure under the policy the delay supplies,
        // and map keeps only the items of the response.
        return api.getLanguages()
                .retryWhen(delay.get())
                .map(CollectionResponse::getItems);
    }
}
