/*
 * Receives incoming fused-location callback transactions and turns a status reply into a call on
 * the holder's status callback.
 */
package location.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzaa;

public abstract class FusedLocationCallbackStub
extends StubBase
implements FusedLocationCallback {

    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel) throws RemoteException {
        // Unknown codes return false so the transaction counts as unhandled. Code 2 is
        // acknowledged with no data, and code 1 carries a status payload.
        switch (code) {
            default:
                return false;
            case 2:
                // Accepted without reading a payload.
                return true;
            case 1:
                zzaa statusResponse = ParcelHelper.readParcelable(parcel, zzaa.CREATOR);
                // The cast requires the object to be a StatusCallbackHolder; any other subclass
                // that receives code 1 fails with ClassCastException.
                StatusCallbackHolder holder = (StatusCallbackHolder)this;
                Status status = statusResponse.a;
                holder.statusCallback.onResult(status);
                return true;
        }
    }
}
