/*
 * Same refresh-and-retry behaviour as RetryUnauthorized, unchanged. The constructor is private, so
 * instances come only from create, and a null fallback is accepted.
 */
package com.raldarel.android.senukai.services.retry;

import com.raldarel.android.senukai.services.MobileOAuth;
import com.raldarel.android.senukai.utils.Prefs;

public class SmartNetCardRetryUnauthorized extends RetryUnauthorized {
    private SmartNetCardRetryUnauthorized(RetryStrategy fallback, MobileOAuth auth, Prefs prefs) {
        super(fallback, auth, prefs);
    }

    public static SmartNetCardRetryUnauthorized create(RetryStrategy fallback, MobileOAuth auth, Prefs prefs) {
        return new SmartNetCardRetryUnauthorized(fallback, auth, prefs);
    }
}
