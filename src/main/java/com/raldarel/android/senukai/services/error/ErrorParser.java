/*
 * Converts an AbstractException into a ResponseError whose payload shape ErrorMapper later
 * dispatches on. Exceptions for 401, 403, 404 and 422 have their stored response body parsed. A
 * 500 exception is wrapped as its own payload. Any other exception gets code 666 with a null
 * payload. Body parsing tries four shapes in order and returns the first one that yields a
 * non-null value.
 */
package com.raldarel.android.senukai.services.error;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.raldarel.android.senukai.services.error.exceptions.AbstractException;
import com.raldarel.android.senukai.services.error.exceptions.ForbiddenException;
import com.raldarel.android.senukai.services.error.exceptions.InternalServerException;
import com.raldarel.android.senukai.services.error.exceptions.NotFoundException;
import com.raldarel.android.senukai.services.error.exceptions.UnauthorizedException;
import com.raldarel.android.senukai.services.error.exceptions.UnknownException;
import com.raldarel.android.senukai.services.error.exceptions.UnprocessableException;

import java.lang.reflect.Type;
import java.util.Map;

public class ErrorParser {

    /**
     * Shared and non-final, so every parse in the process uses whatever instance is assigned here.
     */
    protected static Gson gson = new Gson();

    @NonNull
    public static ResponseError parse(com.raldarel.android.senukai.services.error.exceptions.AbstractException exception) {

        if (exception instanceof UnauthorizedException) {
            return parseErrorBody(exception);
        }

        if (exception instanceof ForbiddenException) {
            return parseErrorBody(exception);
        }

        if (exception instanceof NotFoundException) {
            return parseErrorBody(exception);
        }

        if (exception instanceof UnprocessableException) {
            return parseErrorBody(exception);
        }

        if (exception instanceof InternalServerException) {
            return handleInternalServerException(exception);
        }

        // Reached by UnknownException and by a null argument, since instanceof is false for null.
        // The null payload sends ErrorMapper to onUnknownError(null).
        return new ResponseError(UnknownException.CODE, null);
    }

    private static ResponseError parseErrorBody(com.raldarel.android.senukai.services.error.exceptions.AbstractException exception) {
        String body = exception.getResponseBody();
        // A body Gson cannot read as JSON yields a null payload.
        JsonElement jsonElement;
        try {
            jsonElement = gson.fromJson(body, JsonElement.class);
        } catch (Exception ignored) {
            return new ResponseError(exception.getErrorCode(), null);
        }

        Type mapType = new TypeToken<Map<String, String[]>>() {}.getType();
        Type simpleMapType = new TypeToken<Map<String, String>>() {}.getType();
        Type simpleTextType = new TypeToken<String>() {}.getType();

        try {
            // A missing "error" key yields a null map and falls through, while a non-object
            // "error" throws and is swallowed. Example: {"error":{"email":["taken"]}} stops here.
            JsonObject errorObject = jsonElement.getAsJsonObject().getAsJsonObject("error");
            Map<String, String[]> map = gson.fromJson(errorObject, mapType);
            if (map != null) return new ResponseError(exception.getErrorCode(), map);
        } catch (Exception ignored) {}

        try {
            // Retried as plain strings because Gson rejects {"error":{"email":"taken"}} when it
            // expects arrays, so that body lands here.
            JsonObject errorObject = jsonElement.getAsJsonObject().getAsJsonObject("error");
            Map<String, String> map = gson.fromJson(errorObject, simpleMapType);
            if (map != null) return new ResponseError(exception.getErrorCode(), map);
        } catch (Exception ignored) {}

        try {
            // Example: {"error_message":"Bad"} gives a String payload, which ErrorMapper sends to
            // onUnknownError and the text listener passes on as "Bad".
            JsonPrimitive errorObject = jsonElement.getAsJsonObject().getAsJsonPrimitive("error_message");
            String message = gson.fromJson(errorObject, simpleTextType);
            if (message != null) return new ResponseError(exception.getErrorCode(), message);
        } catch (Exception ignored) {}

        try {
            // Last resort: the whole body is read as Error, and if Gson throws, the payload is
            // null.
            return new ResponseError(exception.getErrorCode(), gson.fromJson(body, Error.class));
        } catch (Exception ignored) {
            return new ResponseError(exception.getErrorCode(), null);
        }
    }

    private ErrorParser() {}

    private static ResponseError handleInternalServerException(com.raldarel.android.senukai.services.error.exceptions.AbstractException exception) {
        // The payload is the exception itself. Because code 500 is absent from ErrorMapper's list
        // and the payload is not an Error, mapping ends in onUnknownError.
        return new ResponseError(InternalServerException.CODE, exception);
    }
}
