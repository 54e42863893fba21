package pending.results;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import safeparcel.SafeParcelReader;

public final class ScopeCreator
implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String scopeUri = null;
        int position = SafeParcelReader.readHeader(parcel);
        int version = 0;
        while (parcel.dataPosition() < position) {
            int index = parcel.readInt();
            switch ((char)index) {
                case '\u0002':
                    scopeUri = SafeParcelReader.readString(index, parcel);
                    break;
                case '\u0001':
                    version = SafeParcelReader.readInt(index, parcel);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(index, parcel);
                    break;
            }
        }
        SafeParcelReader.ensureEnd(position, parcel);
        return new Scope(version, scopeUri);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }
}
