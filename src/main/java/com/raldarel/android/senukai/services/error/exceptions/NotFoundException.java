/*
 * Exception for HTTP 404. Its stored body is parsed like those for 401, 403 and 422, Map payloads
 * are accepted, and isRetryable returns false since 404/100 is 4.
 */
package com.raldarel.android.senukai.services.error.exceptions;

import okhttp3.Request;
import okhttp3.Response;

public class NotFoundException extends AbstractException {

    public static final int CODE = 404;

    public NotFoundException(Request request, Response response) {
        super(request, response);
    }

    @Override
    public int getErrorCode() {
        return CODE;
    }

    @Override
    public String getMessage() {
        return "Not found";
    }
}
