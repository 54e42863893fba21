/*
 * Makes the selection value Parcelable by writing type, keys and positions in that order and
 * reading them back in the same order through CREATOR.
 */
package com.raldarel.android.senukai.ui.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_FilterHelper_FilterSelection extends $AutoValue_FilterHelper_FilterSelection {

    public AutoValue_FilterHelper_FilterSelection(
            String type,
            List<String> keys,
            List<Integer> positions) {
        super(type, keys, positions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getType());
        // writeList stores each element with a type tag, so the String and Integer elements come
        // back as the same types.
        dest.writeList(getKeys());
        dest.writeList(getPositions());
    }

    public static final Parcelable.Creator<AutoValue_FilterHelper_FilterSelection> CREATOR
            = new Parcelable.Creator<AutoValue_FilterHelper_FilterSelection>() {
        @Override
        public AutoValue_FilterHelper_FilterSelection createFromParcel(Parcel in) {
            // The three reads must stay in the order of writeToParcel, since a Parcel is read
            // positionally.
            return new AutoValue_FilterHelper_FilterSelection(
                    in.readString(),
                    in.readArrayList(FilterHelper.FilterSelection.class.getClassLoader()),
                    in.readArrayList(FilterHelper.FilterSelection.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_FilterHelper_FilterSelection[] newArray(int size) {
            return new AutoValue_FilterHelper_FilterSelection[size];
        }
    };
}
