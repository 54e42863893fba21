/*
 * Forwards each swipe-to-refresh gesture to a shared Listener together with an integer id fixed at
 * construction, so one Listener can serve several refresh layouts and tell them apart by that id.
 */
package com.raldarel.android.senukai.generated.callback;

// *********************************** ** ** **** -- generated Callback -- ****** ** ** *********************************** //
public final class OnRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {

    public final Listener mListener;
    /**
     * Handed back as sourceId on every refresh; it is the only thing that tells the Listener which
     * layout fired.
     */
    public final int mCallbackId;

    // -- Constructors
    public OnRefreshListener(Listener listener, int callbackId) {
        mListener = listener;
        mCallbackId = callbackId;
    }

    @Override
    public void onRefresh() {
        // No view or other argument is passed; the listener given to the constructor must be
        // non-null, or every refresh throws NullPointerException.
        mListener._internalCallbackOnRefresh(mCallbackId);
    }

    // *********************************************************************************
    // -- Listener Super Class
    // *********************************************************************************

    public static interface Listener {
        void _internalCallbackOnRefresh(int sourceId);
    }

}
// *********************************** ** ** **** -- generated Callback -- ****** ** ** *********************************** //
