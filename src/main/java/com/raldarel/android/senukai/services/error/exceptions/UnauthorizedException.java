/*
 * Exception for HTTP 401. ErrorParser parses its stored body, ErrorMapper accepts Map payloads
 * under this code, and isRetryable is false since 401/100 is 4.
 */
package com.raldarel.android.senukai.services.error.exceptions;

import okhttp3.Request;
import okhttp3.Response;

public class UnauthorizedException extends AbstractException {

    public static final int CODE = 401;

    public UnauthorizedException(Request request, Response response) {
        super(request, response);
    }

    @Override
    public int getErrorCode() {
        return CODE;
    }

    @Override
    public String getMessage() {
        return "Unauthorized";
    }

}
