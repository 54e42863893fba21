/*
 * Retry step that ends retrying at once on an UnprocessableException: it returns that error as an
 * error Observable, so the fallback is never asked. Any other error goes to the fallback through
 * the base class's null result.
 */
package com.raldarel.android.senukai.services.retry;

import com.raldarel.android.senukai.services.error.exceptions.UnprocessableException;

import rx.Observable;

public class AddressRetryStrategy extends RetryStrategy {
    public AddressRetryStrategy(RetryStrategy fallback) {
        super(fallback);
    }

    public static AddressRetryStrategy create(RetryStrategy fallback) {
        return new AddressRetryStrategy(fallback);
    }

    @Override
    public Observable<?> handleError(Throwable error) {
        if (error instanceof UnprocessableException) {
            return Observable.error(error);
        }

        return super.handleError(error);
    }
}
