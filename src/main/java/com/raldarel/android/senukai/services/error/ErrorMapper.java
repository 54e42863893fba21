/*
 * Routes a ResponseError to one ErrorMapListener callback, chosen by the payload's runtime type. A
 * non-empty Map goes by the type of its first value, this package's Error goes to onSimpleError,
 * and anything else goes to onUnknownError. Map payloads are recognized only under the listed
 * status codes. SimpleErrorMapListener is a no-op base for listeners that need only some
 * callbacks, and TextErrorMapListener is the single-string form that AbstractException adapts onto
 * ErrorMapListener.
 */
package com.raldarel.android.senukai.services.error;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.services.error.exceptions.ForbiddenException;
import com.raldarel.android.senukai.services.error.exceptions.NotFoundException;
import com.raldarel.android.senukai.services.error.exceptions.UnauthorizedException;
import com.raldarel.android.senukai.services.error.exceptions.UnknownException;
import com.raldarel.android.senukai.services.error.exceptions.UnprocessableException;

import java.util.Map;

public class ErrorMapper {

    /**
     * At most one callback fires per call. A null response or payload gives onUnknownError(null),
     * and an empty Map under the listed codes fires none.
     */
    public static void map(ResponseError responseError, ErrorMapListener errorMapListener) {
        if (responseError == null || responseError.getError() == null) {
            errorMapListener.onUnknownError(null);
        } else {
            Object error = responseError.getError();

            // Only these codes are checked for a Map payload. For any other code, a Map goes to
            // onUnknownError.
            if (responseError.getErrorCode() == UnprocessableException.CODE ||
                    responseError.getErrorCode() == ForbiddenException.CODE ||
                    responseError.getErrorCode() == NotFoundException.CODE ||
                    responseError.getErrorCode() == UnknownException.CODE ||
                    responseError.getErrorCode() == UnauthorizedException.CODE) {
                if (error instanceof Map) {
                    Map map = (Map) error;
                    // Only the first entry's value decides the callback: {"email": ["taken"]} goes
                    // to onMapArrayError and {"email": "taken"} to onMapObjectError. The cast to
                    // the generic parameter type is unchecked, so later entries are never
                    // inspected.
                    if (map.entrySet().iterator().hasNext()) {
                        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
                        if (entry.getValue() instanceof String[]) {
                            errorMapListener.onMapArrayError(map);
                        } else if (entry.getValue() instanceof String) {
                            errorMapListener.onMapObjectError(map);
                        } else {
                            errorMapListener.onUnknownError(error);
                        }
                    }
                } else if (error instanceof Error) {
                    errorMapListener.onSimpleError((Error) error);
                } else {
                    errorMapListener.onUnknownError(error);
                }
            } else {
                if (error instanceof Error) {
                    errorMapListener.onSimpleError((Error) error);
                } else {
                    errorMapListener.onUnknownError(error);
                }
            }
        }
    }

    private ErrorMapper() {}

    public interface ErrorMapListener {

        void onMapArrayError(Map<String, String[]> errorMap);

        void onMapObjectError(Map<String, String> errorMap);

        void onSimpleError(Error error);

        void onUnknownError(Object errorObject);
    }

    /**
     * No-op implementation, so callers can override only the callbacks they need.
     */
    public static class SimpleErrorMapListener implements ErrorMapListener {

        @Override
        public void onMapArrayError(Map<String, String[]> errorMap) {
        }

        @Override
        public void onMapObjectError(Map<String, String> errorMap) {
        }

        @Override
        public void onSimpleError(Error error) {
        }

        @Override
        public void onUnknownError(Object errorObject) {
        }
    }

    /**
     * Single-text callback; the text may be null when no message could be extracted.
     */
    public interface TextErrorMapListener {
        void onError(@Nullable String text);
    }
}
