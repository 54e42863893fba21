/*
 * Rebuilds a zzbc from a parcel. It reads the header for the end position and loops over tagged
 * fields 1 to 6, skipping unknown ids. It checks that the end was reached exactly and then
 * constructs the object. The three binder fields are raw IBinder values read straight from the
 * parcel.
 */
package location.client;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.internal.location.zzbc;

import parcels.ParcelReader;

public final class LocationUpdateCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        zzba requestInternal = null;
        PendingIntent pendingIntent = null;
        IBinder listenerBinder = null;
        IBinder registrationBinder = null;
        IBinder statusBinder = null;
        // Defaults to 1 when field 1 is absent. LocationListenerRegistry sends 1 when adding
        // updates and 2 when removing them.
        int operation = 1;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 1:
                    operation = ParcelReader.readInt(header, parcel);
                    break;
                case 2:
                    requestInternal = ParcelReader.readParcelable(parcel, header, zzba.CREATOR);
                    break;
                case 3:
                    listenerBinder = ParcelReader.readBinder(header, parcel);
                    break;
                case 4:
                    pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 5:
                    registrationBinder = ParcelReader.readBinder(header, parcel);
                    break;
                case 6:
                    statusBinder = ParcelReader.readBinder(header, parcel);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        ParcelReader.checkAtEnd(end, parcel);
        // Arguments follow field id order, with the same six-slot layout that
        // LocationListenerRegistry fills.
        return new zzbc(operation, requestInternal, listenerBinder, pendingIntent, registrationBinder, statusBinder);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzbc[size];
    }
}
