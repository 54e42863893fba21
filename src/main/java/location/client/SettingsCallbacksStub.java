/*
 * Receives settings-callback transactions and forwards a LocationSettingsResult to the holder's
 * listener.
 */
package location.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationSettingsResult;

public abstract class SettingsCallbacksStub
extends StubBase {

    public SettingsCallbacksStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel) throws RemoteException {
        // Only code 1 is handled; any other code returns false.
        if (code != 1) {
            return false;
        }
        LocationSettingsResult locationSettingsResult = ParcelHelper.readParcelable(parcel, LocationSettingsResult.CREATOR);
        LocationSettingsResultHolder locationSettingsResultHolder = (LocationSettingsResultHolder)this;
        locationSettingsResultHolder.listener.onResult(locationSettingsResult);
        // Clearing the listener makes delivery one-shot and drops the reference once the result
        // has arrived.
        locationSettingsResultHolder.listener = null;
        return true;
    }
}
