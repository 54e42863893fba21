package com.raldarel.android.senukai.services.retry;

/**
 * Retries a failed Urban Airship registration with the squared backoff of RetryWithDelay.
 */
public class UrbanAirshipRetryStrategy extends RetryWithDelay {
    private UrbanAirshipRetryStrategy(int maxRetries) {
        super(null, maxRetries);
    }

    public static UrbanAirshipRetryStrategy create(int maxRetries) {
        return new UrbanAirshipRetryStrategy(maxRetries);
    }
}
