/*
 * A pair of Parcelable values that can be parcelled itself. writeToParcel writes first and then
 * second, and the Parcel constructor, which CREATOR calls, reads them back in the same order.
 */
package com.raldarel.android.senukai.utils.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.Pair;

public class ParcelablePair<F extends Parcelable, S extends Parcelable> extends Pair<F, S>
    implements Parcelable {

    public static final Creator<ParcelablePair> CREATOR = new Creator<ParcelablePair>() {
        @Override
        public ParcelablePair createFromParcel(Parcel parcel) {
            return new ParcelablePair(parcel);
        }

        @Override
        public ParcelablePair[] newArray(int i) {
            return new ParcelablePair[i];
        }
    };

    public ParcelablePair(F first, S second) {
        super(first, second);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel destination, int flags) {
        destination.writeParcelable(first, flags);
        destination.writeParcelable(second, flags);
    }

    public ParcelablePair(Parcel parcel) {
        // Both reads use this class's loader and must run in the order of writing. Java evaluates
        // arguments left to right, so first is read before second.
        super(parcel.readParcelable(ParcelablePair.class.getClassLoader()),
            parcel.readParcelable(ParcelablePair.class.getClassLoader()));
    }
}
