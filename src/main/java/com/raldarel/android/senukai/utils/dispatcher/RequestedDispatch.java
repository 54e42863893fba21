package com.raldarel.android.senukai.utils.dispatcher;

/**
 * Something that only takes the dispatched actions addressed to its requester id.
 */
public interface RequestedDispatch {
    Long getRequesterId();

    void setRequesterId(long requesterId);
}
