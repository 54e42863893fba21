/*
 * Retry step that clears the stored cart token when the error is an UnprocessableException,
 * NotFoundException or ForbiddenException. It never makes the retry decision itself. It always
 * returns the base result, null, so the fallback chain decides, or the error is raised at once
 * when there is no fallback.
 */
package com.raldarel.android.senukai.services.retry;

import com.raldarel.android.senukai.services.error.exceptions.ForbiddenException;
import com.raldarel.android.senukai.services.error.exceptions.NotFoundException;
import com.raldarel.android.senukai.services.error.exceptions.UnprocessableException;
import com.raldarel.android.senukai.utils.Prefs;

import rx.Observable;

public class CartRetryStrategy extends RetryStrategy {
    public final Prefs prefs;

    public CartRetryStrategy(RetryStrategy fallback, Prefs prefs) {
        super(fallback);
        this.prefs = prefs;
    }

    public static CartRetryStrategy create(RetryStrategy fallback, Prefs prefs) {
        return new CartRetryStrategy(fallback, prefs);
    }

    @Override
    public Observable<?> handleError(Throwable error) {
        if (error instanceof UnprocessableException
                || error instanceof NotFoundException
                || error instanceof ForbiddenException) {
            prefs.setCartToken(null);
        }
        return super.handleError(error);
    }
}
