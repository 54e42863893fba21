/*
 * Stores one optional requester id behind the RequestedDispatch interface. create() leaves it null
 * and create(Long) sets it, and the setter takes a primitive long, so it never stores null.
 */
package com.raldarel.android.senukai.utils.dispatcher;

public class BaseRequestedDispatch implements RequestedDispatch {
    public Long requesterId;

    private BaseRequestedDispatch() {
    }

    public static RequestedDispatch create() {
        return new BaseRequestedDispatch();
    }

    private BaseRequestedDispatch(Long requesterId) {
        this.requesterId = requesterId;
    }

    public static RequestedDispatch create(Long requesterId) {
        return new BaseRequestedDispatch(requesterId);
    }

    @Override
    public Long getRequesterId() {
        return requesterId;
    }

    @Override
    public void setRequesterId(long requesterId) {
        this.requesterId = requesterId;
    }
}
