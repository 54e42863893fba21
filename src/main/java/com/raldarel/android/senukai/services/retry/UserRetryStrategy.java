/*
 * Retry step that stops retrying on UnprocessableException, NotFoundException and
 * UnauthorizedException by returning them as errors, which skips the fallback chain. Placed in
 * front of a RetryUnauthorized fallback, it would keep that step from ever seeing unauthorized
 * errors. Other errors reach the fallback.
 */
package com.raldarel.android.senukai.services.retry;

import com.raldarel.android.senukai.services.error.exceptions.NotFoundException;
import com.raldarel.android.senukai.services.error.exceptions.UnauthorizedException;
import com.raldarel.android.senukai.services.error.exceptions.UnprocessableException;

import rx.Observable;

public class UserRetryStrategy extends RetryStrategy {
    public UserRetryStrategy(RetryStrategy fallback) {
        super(fallback);
    }

    public static UserRetryStrategy create(RetryStrategy fallback) {
        return new UserRetryStrategy(fallback);
    }

    @Override
    public Observable<?> handleError(Throwable error) {
        if (error instanceof UnprocessableException
                || error instanceof NotFoundException
                || error instanceof UnauthorizedException) {
            return Observable.error(error);
        }

        return super.handleError(error);
    }
}
