/*
 * Concrete Filters that can travel through an Android Parcel: its filter list is written with
 * writeList and read back in the CREATOR with readArrayList.
 */
package com.raldarel.android.senukai.data.models.response.filters;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

@SuppressWarnings("all")
final class AutoValue_Filters extends $AutoValue_Filters {

    // Parcelable implementation
    public static final Parcelable.Creator<AutoValue_Filters> CREATOR = new Parcelable.Creator<AutoValue_Filters>() {
        @Override
        public AutoValue_Filters createFromParcel(Parcel in) {
            // Reads back the list written by writeToParcel, using the class loader from Filters to
            // resolve the element classes.
            return new AutoValue_Filters(
                    in.readArrayList(Filters.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_Filters[] newArray(int size) {
            return new AutoValue_Filters[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(getFilters());
    }

    public AutoValue_Filters(List<Filter> filters) {
        super(filters);
    }
}
