/*
 * Binder client for the location manager service. Each method writes the interface token, then its
 * arguments, then runs a synchronous transaction under a fixed code. Calls with no result use
 * ProxyBase.transactAndRead, which recycles both parcels. The two last-location calls manage their
 * own reply parcel because they must read a Location from it before it is recycled.
 */
package location.client;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzbc;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.location.LocationSettingsRequest;

public final class LocationManagerProxy
extends ProxyBase
implements LocationManagerService {

    public LocationManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override
    public final void setLocationRequest(zzbc request) throws RemoteException {
        Parcel parcel = this.newParcelWithToken();
        int version = ParcelHelper.INTERFACE_VERSION;
        // The leading 1 marks the following object as present; the request is written in place and
        // sent with transaction 59.
        parcel.writeInt(1);
        request.writeToParcel(parcel, 0);
        this.transactAndRead(59, parcel);
    }

    @Override
    public final void requestSettings(LocationSettingsRequest locationSettingsRequest, LocationSettingsResultHolder locationSettingsResultHolder) throws RemoteException {
        Parcel parcel = this.newParcelWithToken();
        int version = ParcelHelper.INTERFACE_VERSION;
        // A null settings request is sent as a single 0 with no body, and a non-null one as 1
        // followed by its fields.
        if (locationSettingsRequest == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            locationSettingsRequest.writeToParcel(parcel, 0);
        }
        // The result holder is sent as a Binder so the service can call back into it; a null
        // string fills the final argument.
        parcel.writeStrongBinder(locationSettingsResultHolder);
        parcel.writeString(null);
        this.transactAndRead(63, parcel);
    }

    @Override
    public final Location getLastLocationForPackage(String packageName) throws RemoteException {
        Parcel parcel = this.newParcelWithToken();
        parcel.writeString(packageName);
        Parcel reply = Parcel.obtain();
        // On a RuntimeException the reply is recycled before the exception is rethrown, and the
        // request parcel is recycled in every case by finally. On success the Location is read
        // before the reply is recycled.
        try {
            this.binder.transact(80, parcel, reply, 0);
            reply.readException();
        } catch (RuntimeException runtimeException) {
            reply.recycle();
            throw runtimeException;
        } finally {
            parcel.recycle();
        }
        Location location = ParcelHelper.readParcelable(reply, Location.CREATOR);
        reply.recycle();
        return location;
    }

    @Override
    public final void flushLocations() throws RemoteException {
        Parcel parcel = this.newParcelWithToken();
        int version = ParcelHelper.INTERFACE_VERSION;
        // Sends a single int 0 as the only argument of transaction 12.
        parcel.writeInt(0);
        this.transactAndRead(12, parcel);
    }

    @Override
    public final Location getLastLocation() throws RemoteException {
        Parcel parcel = this.newParcelWithToken();
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(7, parcel, reply, 0);
            reply.readException();
        } catch (RuntimeException runtimeException) {
            reply.recycle();
            throw runtimeException;
        } finally {
            parcel.recycle();
        }
        Location location = ParcelHelper.readParcelable(reply, Location.CREATOR);
        reply.recycle();
        return location;
    }

    @Override
    public final void setLocationRequestInternal(zzl request) throws RemoteException {
        Parcel parcel = this.newParcelWithToken();
        int version = ParcelHelper.INTERFACE_VERSION;
        // Same present-marker layout as setLocationRequest, but sent with transaction 75.
        parcel.writeInt(1);
        request.writeToParcel(parcel, 0);
        this.transactAndRead(75, parcel);
    }
}
