package location.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzaa;

import safeparcel.SafeParcelReader;

public final class StatusResponseCreator
implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Status status = null;
        int end = SafeParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char)header) {
                default:
                    SafeParcelReader.skipUnknownField(header, parcel);
                    continue;
                case '\u0001':
            }
            status = SafeParcelReader.readParcelable(parcel, header, Status.CREATOR);
        }
        SafeParcelReader.ensureEnd(end, parcel);
        return new zzaa(status);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaa[size];
    }
}
