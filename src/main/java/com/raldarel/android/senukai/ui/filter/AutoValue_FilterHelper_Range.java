/*
 * Makes the range value Parcelable as four raw floats.
 */
package com.raldarel.android.senukai.ui.filter;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FilterHelper_Range extends $AutoValue_FilterHelper_Range {

    public AutoValue_FilterHelper_Range(
            float min,
            float max,
            float from,
            float to) {
        super(min, max, from, to);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order min, max, from, to is the layout of the parcel; createFromParcel reads four
        // floats back in that order and passes them positionally, so reordering either side swaps
        // bounds.
        dest.writeFloat(getMin());
        dest.writeFloat(getMax());
        dest.writeFloat(getFrom());
        dest.writeFloat(getTo());
    }

    public static final Parcelable.Creator<AutoValue_FilterHelper_Range> CREATOR
            = new Parcelable.Creator<AutoValue_FilterHelper_Range>() {
        @Override
        public AutoValue_FilterHelper_Range createFromParcel(Parcel in) {
            return new AutoValue_FilterHelper_Range(
                    in.readFloat(),
                    in.readFloat(),
                    in.readFloat(),
                    in.readFloat()
            );
        }

        @Override
        public AutoValue_FilterHelper_Range[] newArray(int size) {
            // Gives the platform a typed array for bulk unparceling; its entries start null.
            return new AutoValue_FilterHelper_Range[size];
        }
    };
}
