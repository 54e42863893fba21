/*
 * Exception for HTTP 403. ErrorParser parses its stored body, ErrorMapper accepts Map payloads
 * under this code, and isRetryable returns false since 403/100 is 4.
 */
package com.raldarel.android.senukai.services.error.exceptions;

import okhttp3.Request;
import okhttp3.Response;

public class ForbiddenException extends AbstractException {

    public static final int CODE = 403;

    public ForbiddenException(Request request, Response response) {
        super(request, response);
    }

    @Override
    public int getErrorCode() {
        return CODE;
    }

    @Override
    public String getMessage() {
        return "Forbidden";
    }

}
