/*
 * Retry step that handles an UnauthorizedException for a logged-in user by refreshing the OAuth
 * tokens, then retrying once the refresh emits. A one-permit semaphore lets only one refresh run
 * at a time; a caller that finds it taken gets no retry here and falls to the fallback.
 * retryCount, cleared by reset, caps refreshes at MAX_RETRY_COUNT. Session data is cleared when
 * the refresh fails or returns null, or when unauthorized errors keep arriving past the cap or
 * without a refresh token.
 */
package com.raldarel.android.senukai.services.retry;

import com.raldarel.android.senukai.data.models.response.oauth.OAuth;
import com.raldarel.android.senukai.services.MobileOAuth;
import com.raldarel.android.senukai.services.error.exceptions.UnauthorizedException;
import com.raldarel.android.senukai.utils.Prefs;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class RetryUnauthorized extends RetryStrategy {
    private static final int MAX_RETRY_COUNT = 3;

    public final Semaphore refreshLock = new Semaphore(1);
    public final MobileOAuth auth;
    public final Prefs prefs;
    public int retryCount;

    public RetryUnauthorized(RetryStrategy fallback, MobileOAuth auth, Prefs prefs) {
        super(fallback);

        this.auth = auth;
        this.prefs = prefs;
    }

    public static RetryUnauthorized create(RetryStrategy fallback, MobileOAuth auth, Prefs prefs) {
        return new RetryUnauthorized(fallback, auth, prefs);
    }

    @Override
    public synchronized Observable<?> handleError(Throwable error) {
        // The increment runs only after the first three checks pass. With retryCount at 3 it
        // becomes 4 and fails; the else branch then raises it to 5 and clears the session.
        if (error instanceof UnauthorizedException
                && prefs.isLoggedIn()
                && prefs.getRefreshToken() != null
                && ++retryCount <= MAX_RETRY_COUNT) {

            if (refreshLock.tryAcquire()) {
                final AtomicBoolean released = new AtomicBoolean();
                // Called from the next, error, completion and unsubscribe callbacks. The
                // compare-and-set lets only the first call release the permit, so one acquire is
                // matched by exactly one release.
                final Action0 release = () -> {
                    if (released.compareAndSet(false, true)) {
                        refreshLock.release();
                    }
                };
                // The refresh is retried up to three times with squared backoff of 1, 4 and 9
                // seconds, except on 4xx responses. Any emission, even a null one after the
                // session is cleared, makes the original request resubscribe.
                return auth.refreshTokenObservable("CLIENT_ID_PLACEHOLDER",
                        "CLIENT_SECRET_PLACEHOLDER", prefs.getRefreshToken(), "refresh_token")
                        .subscribeOn(Schedulers.io())
                        .retryWhen(RetryWithDelay.create(3))
                        .doOnNext((OAuth data) -> {
                            if (data != null) {
                                prefs.setAccessToken(data.getAccessToken());
                                prefs.setRefreshToken(data.getRefreshToken());
                                prefs.setLoggedIn(true);
                            } else {
                                prefs.clearSessionData();
                            }
                            release.call();
                        })
                        .doOnError(error1 -> {
                            prefs.clearSessionData();
                            release.call();
                        })
                        .doOnCompleted(release)
                        .doOnUnsubscribe(release);
            }
        } else if (error instanceof UnauthorizedException && prefs.isLoggedIn()) {
            ++retryCount;
            if (retryCount >= MAX_RETRY_COUNT) {
                prefs.clearSessionData();
            }
        }

        return super.handleError(error);
    }

    @Override
    public void reset() {
        super.reset();

        retryCount = 0;
    }
}
