/*
 * Turns every 4xx or 5xx HTTP response into a thrown exception right after the network call, so
 * the code above it only gets responses with other status codes. Each of five exception types
 * declares a CODE constant, and the status code picks the type whose CODE matches. Any other error
 * code falls back to UnknownException. Every exception receives both the request and the response,
 * so the handler can inspect the failed call and its body.
 */
package com.raldarel.android.senukai.services;

import com.raldarel.android.senukai.services.error.exceptions.ForbiddenException;
import com.raldarel.android.senukai.services.error.exceptions.InternalServerException;
import com.raldarel.android.senukai.services.error.exceptions.NotFoundException;
import com.raldarel.android.senukai.services.error.exceptions.UnauthorizedException;
import com.raldarel.android.senukai.services.error.exceptions.UnknownException;
import com.raldarel.android.senukai.services.error.exceptions.UnprocessableException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class ExceptionParseInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Integer division gives the status class: 404/100 is 4 and 503/100 is 5, while 302/100 is
        // 3, so a 302 passes through unchanged.
        if (response.code() / 100 == 4 || response.code() / 100 == 5) {
            // Case labels must be compile-time constants, so each CODE is a constant int; two
            // types declaring the same value would not compile.
            switch (response.code()) {
                case UnauthorizedException.CODE:
                    throw new UnauthorizedException(request, response);
                case UnprocessableException.CODE:
                    throw new UnprocessableException(request, response);
                case InternalServerException.CODE:
                    throw new InternalServerException(request, response);
                case ForbiddenException.CODE:
                    throw new ForbiddenException(request, response);
                case NotFoundException.CODE:
                    throw new NotFoundException(request, response);
                // Reached by any 4xx or 5xx code that matches none of the five CODE values.
                default:
                    throw new UnknownException(request, response);
            }
        }
        return response;
    }
}
