/*
 * Base of a chain of retry policies, used as an RxJava retryWhen function. Each error from the
 * source goes to handleErrorInternal, which asks this step and then each fallback in turn until
 * one returns a non-null Observable. An emitted item makes retryWhen resubscribe, and an error
 * ends the source. If every step returns null, the original error is raised.
 */
package com.raldarel.android.senukai.services.retry;

import rx.Observable;
import rx.functions.Func1;

public class RetryStrategy implements Func1<Observable<? extends Throwable>, Observable<?>> {
    public final RetryStrategy fallback;

    public RetryStrategy(RetryStrategy fallback) {
        this.fallback = fallback;

        reset();
    }

    public Observable<?> handleErrorInternal(Throwable error) {
        Observable<?> result = handleError(error);
        if (result != null) {
            return result;
        } else if (fallback != null) {
            return fallback.handleErrorInternal(error);
        }

        return Observable.error(error);
    }

    /**
     * Resets the counters along the whole chain before handing it out, so a reused instance starts
     * each request from zero attempts.
     */
    public RetryStrategy get() {
        reset();

        return this;
    }

    public void reset() {
        if (fallback != null) {
            fallback.reset();
        }
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> errors) {
        return errors.flatMap(error -> handleErrorInternal(error));
    }

    public Observable<?> handleError(Throwable error) {
        return null;
    }
}
