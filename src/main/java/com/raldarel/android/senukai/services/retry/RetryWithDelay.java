/*
 * Retry step that resubscribes after a timer, up to maxRetries times. Errors flagged as not
 * retryable, HTTP 4xx responses, and errors arriving after the attempts are spent go to the
 * fallback instead. attempts counts across all errors until reset.
 */
package com.raldarel.android.senukai.services.retry;

import com.raldarel.android.senukai.services.error.exceptions.AbstractException;

import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

import rx.Observable;

public class RetryWithDelay extends RetryStrategy {
    public final int maxRetries;
    public final long delayMillis;

    public int attempts;

    public RetryWithDelay(RetryStrategy fallback, int maxRetries) {
        this(fallback, maxRetries, 0);
    }

    public RetryWithDelay(RetryStrategy fallback, int maxRetries, long delayMillis) {
        super(fallback);

        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;

        attempts = 0;
    }

    public static RetryWithDelay create(RetryStrategy fallback, int maxRetries) {
        return new RetryWithDelay(fallback, maxRetries);
    }

    public static RetryWithDelay create(RetryStrategy fallback, int maxRetries, long delayMillis) {
        return new RetryWithDelay(fallback, maxRetries, delayMillis);
    }

    public static RetryWithDelay create(int maxRetries) {
        return new RetryWithDelay(null, maxRetries);
    }

    @Override
    public Observable<?> handleError(Throwable error) {
        if (error instanceof AbstractException && !((AbstractException) error).isRetryable()) {
            return super.handleError(error);
        }

        if (error instanceof HttpException) {
            int code = ((HttpException) error).code();
            if (!shouldRetry(code)) {
                return super.handleError(error);
            }
        }

        if (++attempts <= maxRetries) {
            return Observable.timer(getDelay(), TimeUnit.MILLISECONDS);
        }

        return super.handleError(error);
    }

    @Override
    public void reset() {
        super.reset();
        attempts = 0;
    }

    /**
     * Integer division drops the last two digits. A 404 gives 4 and is not retried, while 500
     * gives 5 and 302 gives 3, so both of those are retried.
     */
    private boolean shouldRetry(int code) {
        return code / 100 != 4;
    }

    public long getDelay() {
        // A zero delay means squared backoff from the already incremented attempts: the 1st, 2nd
        // and 3rd retries wait 1000, 4000 and 9000 ms. A nonzero delayMillis is used unchanged for
        // every retry.
        return delayMillis == 0 ? (long) (Math.pow(this.attempts, 2) * 1000) : delayMillis;
    }
}
