package com.raldarel.android.senukai.services.retry;

import com.raldarel.android.senukai.services.error.exceptions.UnprocessableException;

import java.util.concurrent.TimeUnit;

import rx.Observable;

import timber.log.Timber;

public class SmartNetCardRetryStrategy extends RetryWithDelay {
    private SmartNetCardRetryStrategy(RetryStrategy fallback, int maxRetries) {
        super(fallback, maxRetries);
    }

    public static SmartNetCardRetryStrategy create(int maxRetries) {
        return new SmartNetCardRetryStrategy(null, maxRetries);
    }

    /**
     * An UnprocessableException is retried with the squared backoff. Any other error goes to Timber.e
     * and then to RetryWithDelay's own checks, which share the same attempts counter.
     */
    @Override
    public Observable<?> handleError(Throwable error) {
        if (error instanceof UnprocessableException && ++attempts <= maxRetries) {
            return Observable.timer(getDelay(), TimeUnit.MILLISECONDS);
        }

        Timber.e(error);
        return super.handleError(error);
    }
}
