/*
 * Rebuilds a zzl from a parcel by reading tagged fields up to the end offset given by the header,
 * then passing them to its constructor.
 */
package location.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzj;
import com.google.android.gms.internal.location.zzl;

import safeparcel.SafeParcelReader;

public final class LocationRequestInternalCreator
implements Parcelable.Creator {


    @Override
    public final Object createFromParcel(Parcel parcel) {
        zzj clientRequest = null;
        IBinder otherBinder = null;
        IBinder binder = null;
        int position = SafeParcelReader.readHeader(parcel);
        // Defaults to 1 when field 1 is absent; the other fields stay null if missing.
        int version = 1;
        while (parcel.dataPosition() < position) {
            int index = parcel.readInt();
            // Casting the header to char keeps its low 16 bits, which select the field: 1 is the
            // version, 2 a nested zzj, and 3 and 4 binders. Other ids are skipped, so extra fields
            // do not stop the read.
            char readInt = (char)index;
            switch (readInt) {
                case 4:
                    otherBinder = SafeParcelReader.readStrongBinder(index, parcel);
                    break;
                case 3:
                    binder = SafeParcelReader.readStrongBinder(index, parcel);
                    break;
                case 2:
                    clientRequest = SafeParcelReader.readParcelable(parcel, index, zzj.CREATOR);
                    break;
                case 1:
                    version = SafeParcelReader.readInt(index, parcel);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(index, parcel);
                    break;
            }
        }
        SafeParcelReader.ensureEnd(position, parcel);
        return new zzl(version, clientRequest, binder, otherBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzl[i];
    }
}
