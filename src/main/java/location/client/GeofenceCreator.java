/*
 * Rebuilds a zzbe from a parcel. It reads the object header to learn where the object ends, then
 * loops over tagged fields, storing each recognised id (1 to 9) into a local and skipping unknown
 * ids. It then checks that reading stopped exactly at the end before calling the constructor. A
 * field missing from the parcel keeps its default: zero for numbers, null for the string and -1
 * for id 9.
 */
package location.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzbe;

import parcels.ParcelReader;

public final class GeofenceCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end is an absolute parcel position. The loop compares dataPosition against it, so every
        // branch must advance the parcel by exactly one field.
        int end = ParcelReader.readObjectHeader(parcel);
        String string1 = null;
        double double4 = 0.0d;
        double double5 = 0.0d;
        long long2 = 0;
        int int7 = 0;
        float float6 = 0.0f;
        int int8 = 0;
        // Unlike the other numeric fields, id 9 defaults to -1 when it is absent.
        int int9 = -1;
        short short3 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 1:
                    string1 = ParcelReader.readString(header, parcel);
                    break;
                case 2:
                    long2 = ParcelReader.readLong(header, parcel);
                    break;
                case 3:
                    // The size check with 4 comes before the raw readInt, which takes no header.
                    // The short cast keeps only the low 16 bits, so a stored 70000 becomes 4464.
                    ParcelReader.checkFieldSize(parcel, header, 4);
                    short3 = (short) parcel.readInt();
                    break;
                case 4:
                    double4 = ParcelReader.readDouble(header, parcel);
                    break;
                case 5:
                    double5 = ParcelReader.readDouble(header, parcel);
                    break;
                case 6:
                    float6 = ParcelReader.readFloat(header, parcel);
                    break;
                case 7:
                    int7 = ParcelReader.readInt(header, parcel);
                    break;
                case 8:
                    int8 = ParcelReader.readInt(header, parcel);
                    break;
                case 9:
                    int9 = ParcelReader.readInt(header, parcel);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        ParcelReader.checkAtEnd(end, parcel);
        // The constructor order differs from id order: id 7 is passed second and id 3 third.
        return new zzbe(string1, int7, short3, double4, double5, float6, long2, int8, int9);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzbe[size];
    }
}
