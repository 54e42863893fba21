// *********************************** ** ** **** -- generated Callback -- ****** ** ** *********************************** //
package com.raldarel.android.senukai.generated.callback;

// *********************************** ** ** **** -- generated Callback -- ****** ** ** *********************************** //
public final class OnAddToCartClickListener implements com.raldarel.android.senukai.utils.widgets.AddToCartBar.OnAddToCartClickListener {

    /**
     * Receives each click along with mCallbackId, so one listener can serve several views and tell
     * them apart.
     */
    public final Listener mListener;
    /**
     * Handed back unchanged as sourceId on every click.
     */
    public final int mCallbackId;

    // -- Constructors
    public OnAddToCartClickListener(Listener listener, int callbackId) {
        mListener = listener;
        mCallbackId = callbackId;
    }

    @Override
    public void onAddToCartClick(int callbackArg_0) {
        // Forwards the click's integer argument together with the id and does nothing else.
        // mListener must not be null.
        mListener._internalCallbackOnAddToCartClick(mCallbackId, callbackArg_0);
    }

    // *********************************************************************************
    // -- Listener Super Class
    // *********************************************************************************

    public static interface Listener {
        /**
         * sourceId is the mCallbackId of the adapter that fired.
         */
        void _internalCallbackOnAddToCartClick(int sourceId, int callbackArg_0);
    }

}
// *********************************** ** ** **** -- generated Callback -- ****** ** ** *********************************** //
