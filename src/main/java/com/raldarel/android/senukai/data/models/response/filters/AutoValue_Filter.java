/*
 * Concrete Filter that can also travel through an Android Parcel. writeToParcel and the CREATOR
 * handle the fields in the same order: type, name, a presence flag followed by the unit, then the
 * parameter and options lists. The two must therefore change together.
 */
package com.raldarel.android.senukai.data.models.response.filters;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

@SuppressWarnings("all")
final class AutoValue_Filter extends $AutoValue_Filter {

    // Parcelable implementation
    public static final Parcelable.Creator<AutoValue_Filter> CREATOR = new Parcelable.Creator<AutoValue_Filter>() {
        @Override
        public AutoValue_Filter createFromParcel(Parcel in) {
            // For unit, an int 0 means a string follows and 1 means null, mirroring writeToParcel.
            // Both lists are read with Filter's class loader.
            return new AutoValue_Filter(
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readArrayList(Filter.class.getClassLoader()),
                    in.readArrayList(Filter.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_Filter[] newArray(int size) {
            return new AutoValue_Filter[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getType());
        dest.writeString(getName());
        // Writing 1 with no string for a null unit keeps the stream in step with the reader, which
        // reads a unit string only after a 0.
        if (getUnit() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getUnit());
        }
        dest.writeList(getParameter());
        dest.writeList(getOptions());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public AutoValue_Filter(String type,
                     String name,
                     @Nullable String unit,
                     List<String> parameter,
                     List<Option> options) {
        super(type, name, unit, parameter, options);
    }
}
