package location.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.internal.location.zzj;
import com.google.android.gms.location.zzs;

import java.util.List;

import safeparcel.SafeParcelReader;

public final class ClientIdentityListCreator
implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        zzs locationClientIdentity = zzj.e;
        List locationClientIdentityList = zzj.d;
        String clientTag = null;
        int end = SafeParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char)header) {
                default:
                    SafeParcelReader.skipUnknownField(header, parcel);
                    continue;
                case '\u0003':
                    clientTag = SafeParcelReader.readString(header, parcel);
                    continue;
                case '\u0002':
                    locationClientIdentityList = SafeParcelReader.readTypedList(parcel, header, ClientIdentity.CREATOR);
                    continue;
                case '\u0001':
            }
            locationClientIdentity = SafeParcelReader.readParcelable(parcel, header, zzs.CREATOR);
        }
        SafeParcelReader.ensureEnd(end, parcel);
        return new zzj(locationClientIdentity, locationClientIdentityList, clientTag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzj[size];
    }
}
