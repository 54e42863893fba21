/*
 * Rebuilds a zzba from a parcel. It reads the header for the end position, then loops over tagged
 * fields, decoding ids 1 and 5 to 14 into locals and skipping any other id. It checks that the end
 * was reached exactly and passes all eleven values to the constructor. A field absent from the
 * parcel keeps its starting value.
 */
package location.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.location.LocationRequest;

import parcels.ParcelReader;

import java.util.List;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // Starts as zzba.v and is replaced only when field 5 is present.
        List clients = zzba.v;
        LocationRequest locationRequest = null;
        String string6 = null;
        String string10 = null;
        String string13 = null;
        // Long.MAX_VALUE when field 14 is absent, which matches the value LocationListenerRegistry
        // passes when it builds a zzba itself.
        long long14 = Long.MAX_VALUE;
        boolean flag7 = false;
        boolean flag8 = false;
        boolean flag9 = false;
        boolean flag11 = false;
        boolean flag12 = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            char fieldId = (char) header;
            // Ids 2, 3 and 4 match no branch until the != 14 test, so they are skipped.
            if (fieldId == 1) {
                locationRequest = ParcelReader.readParcelable(parcel, header, LocationRequest.CREATOR);
            } else if (fieldId == 5) {
                clients = ParcelReader.readTypedList(parcel, header, ClientIdentity.CREATOR);
            } else if (fieldId == 6) {
                string6 = ParcelReader.readString(header, parcel);
            } else if (fieldId == 7) {
                flag7 = ParcelReader.readBoolean(header, parcel);
            } else if (fieldId == 8) {
                flag8 = ParcelReader.readBoolean(header, parcel);
            } else if (fieldId == 9) {
                flag9 = ParcelReader.readBoolean(header, parcel);
            } else if (fieldId == 10) {
                string10 = ParcelReader.readString(header, parcel);
            } else if (fieldId == 11) {
                flag11 = ParcelReader.readBoolean(header, parcel);
            } else if (fieldId == 12) {
                flag12 = ParcelReader.readBoolean(header, parcel);
            } else if (fieldId == 13) {
                string13 = ParcelReader.readString(header, parcel);
            } else if (fieldId != 14) {
                ParcelReader.skipField(header, parcel);
            } else {
                long14 = ParcelReader.readLong(header, parcel);
            }
        }
        ParcelReader.checkAtEnd(end, parcel);
        // Arguments follow field id order: 1, 5, 6 and then 7 through 14.
        return new zzba(locationRequest, clients, string6, flag7, flag8, flag9, string10, flag11, flag12, string13, long14);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzba[size];
    }
}
