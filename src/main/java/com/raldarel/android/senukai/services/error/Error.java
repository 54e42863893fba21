package com.raldarel.android.senukai.services.error;

/**
 * A body of the form {"error": ...}; the value is kept as Gson read it.
 */
public class Error {

    private Object error;

    public Object getError() {
        return error;
    }
}
