/*
 * Holds a status code and a payload of any type; ErrorMapper chooses a callback from the payload's
 * runtime class, and the code can only be set through the constructor.
 */
package com.raldarel.android.senukai.services.error;

public class ResponseError<T> {

    private T error;
    private int errorCode;

    public ResponseError() {
    }

    public ResponseError(final int errorCode, final T error) {
        this.errorCode = errorCode;
        this.error = error;
    }

    public T getError() {
        return error;
    }

    public int getErrorCode() {
        return errorCode;
    }


    public void setError(final T error) {
        this.error = error;
    }
}
