/*
 * Exception with code 666, outside the HTTP status range. ErrorParser gives it a null payload
 * without reading its body, and isRetryable is true since 666/100 is 6.
 */
package com.raldarel.android.senukai.services.error.exceptions;

import okhttp3.Request;
import okhttp3.Response;

public class UnknownException extends AbstractException {

    public static final int CODE = 666;

    public UnknownException(Request request, Response response) {
        super(request, response);
    }

    @Override
    public int getErrorCode() {
        return CODE;
    }

    @Override
    public String getMessage() {
        return "Unknown error";
    }

}
