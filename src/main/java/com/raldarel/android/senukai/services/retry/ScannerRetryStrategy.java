/*
 * Retry step that ends retrying at once on a NotFoundException, returning it as an error so the
 * fallback is not consulted. Every other error is handed to the fallback.
 */
package com.raldarel.android.senukai.services.retry;

import com.raldarel.android.senukai.services.error.exceptions.NotFoundException;

import rx.Observable;

public class ScannerRetryStrategy extends RetryStrategy {
    public ScannerRetryStrategy(RetryStrategy fallback) {
        super(fallback);
    }

    public static ScannerRetryStrategy create(RetryStrategy fallback) {
        return new ScannerRetryStrategy(fallback);
    }

    @Override
    public Observable<?> handleError(Throwable error) {
        if (error instanceof NotFoundException) {
            return Observable.error(error);
        }

        return super.handleError(error);
    }
}
