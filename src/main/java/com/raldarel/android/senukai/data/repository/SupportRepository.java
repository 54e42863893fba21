/*
 * Supplies app settings, chiefly the terms and privacy URLs, either from saved preferences or from
 * the mobile API. getSettings can emit the saved settings before the network result. The URL
 * getters block on the first value emitted and fall back to a fixed address when nothing arrives
 * or an error occurs. Each network attempt has a five-second timeout, and the injected strategy
 * decides on retries.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.data.models.response.settings.Settings;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryStrategy;
import com.raldarel.android.senukai.utils.Prefs;

import java.util.concurrent.TimeUnit;

import com.squareup.sqlbrite.BriteDatabase;
import rx.Observable;
import rx.schedulers.Schedulers;

public class SupportRepository extends BaseRepository {

    public final Observable<MobileAPI> apiObservable;
    public final Prefs prefs;
    public final RetryStrategy retryStrategy;

    private SupportRepository(
        BriteDatabase database,
        MobileAPI api,
        Prefs prefs,
        RetryStrategy retryStrategy
    ) {
        super(database);
        this.apiObservable = Observable.just(api);
        this.prefs = prefs;
        this.retryStrategy = retryStrategy;
    }

    public static SupportRepository create(
        BriteDatabase database,
        MobileAPI api,
        Prefs prefs,
        RetryStrategy retryStrategy
    ) {
        return new SupportRepository(database, api, prefs, retryStrategy);
    }

    public String getTermsUrl() {
        // Blocks the calling thread while the work runs on the io scheduler. Saved prefs are
        // emitted first, so when they exist firstOrDefault takes them and the network request is
        // never started. An error becomes a null item and an empty stream yields the null default,
        // and both lead to the fallback.
        Settings settings = getSettings(1)
            .subscribeOn(Schedulers.io())
            .onErrorReturn(error -> null)
            .toBlocking()
            .firstOrDefault(null);
        // This fixed URL is used when no settings are obtained, also when the request fails.
        return settings != null ? settings.getTermsUrl() : "https://www.shop.example/kp/pirkimo-taisykles/d?mobile=1";
    }

    public String getPrivacyUrl() {
        Settings settings = getSettings(1)
            .subscribeOn(Schedulers.io())
            .onErrorReturn(error -> null)
            .toBlocking()
            .firstOrDefault(null);
        // Same lookup as getTermsUrl, with the same fixed fallback address.
        return settings != null ? settings.getPrivacyUrl() : "https://www.shop.example/kp/pirkimo-taisykles/d?mobile=1";
    }

    public Observable<Settings> getSettings(int type) {
        // type 1: emit the stored settings first, then refresh them from the API
        if (type == 1) {
            return Observable.concat(
                getSettingsLocal(),
                getSettingsRemote()
            );
        }
        return getSettingsRemote();
    }

    private Observable<Settings> getSettingsLocal() {
        return Observable.defer(() -> localSettings());
    }

    private Observable<Settings> getSettingsRemote() {
        // timeout comes before retryWhen, so each resubscription gets its own 5-second limit. A
        // timeout reaches the retry strategy like any other error.
        return Observable.defer(() -> remoteSettings(this))
            .timeout(5, TimeUnit.SECONDS)
            .retryWhen(retryStrategy.get());
    }

    private Observable<Settings> localSettings() {
        // Filtering out null makes missing prefs an empty stream, so concat moves straight on to
        // the network request.
        return Observable.just(prefs.getSettings())
            .filter(settings -> settings != null);
    }

    private static Observable<Settings> remoteSettings(SupportRepository repository) {
        return repository.apiObservable.flatMap(api -> api.getSettings());
    }
}
