/*
 * Forwards each view click to a shared Listener together with an integer id fixed at construction,
 * so one Listener can serve several views and tell them apart by that id.
 */
package com.raldarel.android.senukai.generated.callback;

// *********************************** ** ** **** -- generated Callback -- ****** ** ** *********************************** //
public final class OnClickListener implements android.view.View.OnClickListener {

    public final Listener mListener;
    /**
     * Handed back as sourceId on every click; it is the only thing that tells the Listener which
     * view fired.
     */
    public final int mCallbackId;

    // -- Constructors
    public OnClickListener(Listener listener, int callbackId) {
        mListener = listener;
        mCallbackId = callbackId;
    }

    @Override
    public void onClick(android.view.View v) {
        // The clicked view is passed through as the second argument; the listener given to the
        // constructor must be non-null, or every click throws NullPointerException.
        mListener._internalCallbackOnClick(mCallbackId, v);
    }

    // *********************************************************************************
    // -- Listener Super Class
    // *********************************************************************************

    public static interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }

}
// *********************************** ** ** **** -- generated Callback -- ****** ** ** *********************************** //
