/*
 * Rebuilds a Status from a parcel by reading tagged fields up to the end offset given by the
 * header, then passing them to the Status constructor.
 */
package pending.results;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import safeparcel.SafeParcelReader;

public final class StatusCreator
implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        PendingIntent pendingIntent = null;
        int position = SafeParcelReader.readHeader(parcel);
        ConnectionResult connectionResult = null;
        String message = null;
        // Absent fields keep these defaults: version and statusCode are 0, and message,
        // pendingIntent and connectionResult are null.
        int version = 0;
        int statusCode = 0;
        while (parcel.dataPosition() < position) {
            int index = parcel.readInt();
            char readInt = (char)index;
            // The char cast keeps the header's low 16 bits as the field id: 1 is the status code,
            // 2 the message, 3 a PendingIntent, 4 a ConnectionResult and 1000 the version. Other
            // ids are skipped.
            switch (readInt) {
                case 1000:
                    version = SafeParcelReader.readInt(index, parcel);
                    break;
                case 4:
                    connectionResult = SafeParcelReader.readParcelable(parcel, index, ConnectionResult.CREATOR);
                    break;
                case 3:
                    pendingIntent = SafeParcelReader.readParcelable(parcel, index, PendingIntent.CREATOR);
                    break;
                case 2:
                    message = SafeParcelReader.readString(index, parcel);
                    break;
                case 1:
                    statusCode = SafeParcelReader.readInt(index, parcel);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(index, parcel);
                    break;
            }
        }
        SafeParcelReader.ensureEnd(position, parcel);
        // Field order in the parcel does not matter, since each field is stored into its own local
        // before construction.
        return new Status(version, statusCode, message, pendingIntent, connectionResult);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Status[i];
    }
}
