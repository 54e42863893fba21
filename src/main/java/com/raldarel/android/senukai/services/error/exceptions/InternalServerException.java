/*
 * Exception for HTTP 500. ErrorParser wraps the exception itself instead of its body, so mapping
 * ends in onUnknownError, and isRetryable returns true.
 */
package com.raldarel.android.senukai.services.error.exceptions;

import okhttp3.Request;
import okhttp3.Response;

public class InternalServerException extends AbstractException {

    public static final int CODE = 500;

    public InternalServerException(Request request, Response response) {
        super(request, response);
    }

    @Override
    public int getErrorCode() {
        return CODE;
    }

    @Override
    public String getMessage() {
        return "Internal server error";
    }
}
