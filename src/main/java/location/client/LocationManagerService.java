/*
 * Binder interface for the location manager service, implemented on the client by
 * LocationManagerProxy; each method maps to one remote transaction.
 */
package location.client;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.location.zzbc;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.location.LocationSettingsRequest;

public interface LocationManagerService
extends IInterface {


    void setLocationRequest(zzbc request) throws RemoteException;

    void requestSettings(LocationSettingsRequest settingsRequest, LocationSettingsResultHolder resultHolder) throws RemoteException;

    /**
     * packageName may be null and is written into the request unchanged.
     */
    Location getLastLocationForPackage(@Nullable String packageName) throws RemoteException;

    void flushLocations() throws RemoteException;

    @Deprecated
    Location getLastLocation() throws RemoteException;

    void setLocationRequestInternal(zzl request) throws RemoteException;
}
