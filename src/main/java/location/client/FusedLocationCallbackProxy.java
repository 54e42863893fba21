/*
 * Binder proxy for the fused location callback descriptor; all parcel and transaction handling
 * comes from ProxyBase.
 */
package location.client;

import android.os.IBinder;

public final class FusedLocationCallbackProxy
extends ProxyBase
implements FusedLocationCallback {

    public FusedLocationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

}
