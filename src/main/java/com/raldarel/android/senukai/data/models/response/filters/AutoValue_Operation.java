/*
 * Stores an Operation in an Android Parcel and rebuilds it from one. The fields go in a fixed
 * order: categoryId, query, categoryKey, categoryValue, then filters. createFromParcel reads back
 * in exactly the order that writeToParcel writes, so the two methods must change together. Each
 * nullable field is preceded by an int flag: 0 means a value follows, and 1 means the field is
 * null and nothing follows.
 */
package com.raldarel.android.senukai.data.models.response.filters;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_Operation extends $AutoValue_Operation {

    public static final Parcelable.Creator<AutoValue_Operation> CREATOR
            = new Parcelable.Creator<AutoValue_Operation>() {
        @Override
        public AutoValue_Operation createFromParcel(Parcel in) {
            // Constructor arguments are evaluated left to right, so each flag is read just before
            // its value. A field written with flag 1 consumes only the flag and comes back as
            // null.
            return new AutoValue_Operation((in.readInt() == 0) ? (java.lang.Long) in.readLong() : null,
                    (in.readInt() == 0) ? (java.lang.String) in.readString() : null,
                    (in.readInt() == 0) ? (java.lang.String) in.readString() : null,
                    (in.readInt() == 0) ? (java.lang.String) in.readString() : null,
                    (Filters) in.readParcelable(Operation.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_Operation[] newArray(int size) {
            return new AutoValue_Operation[size];
        }
    };

    public AutoValue_Operation(
            @Nullable java.lang.Long categoryId,
            @Nullable java.lang.String query,
            @Nullable java.lang.String categoryKey,
            @Nullable java.lang.String categoryValue,
            com.raldarel.android.senukai.data.models.response.filters.Filters filters) {
        super(categoryId, query, categoryKey, categoryValue, filters);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: a null categoryId with query "drill" writes 1, then 0 and "drill". This keeps
        // the reader aligned on the next flag.
        if (getCategoryId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(getCategoryId());
        }
        if (getQuery() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getQuery());
        }
        if (getCategoryKey() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getCategoryKey());
        }
        if (getCategoryValue() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getCategoryValue());
        }
        // Filters has no flag of its own and is written last, matching the final readParcelable in
        // createFromParcel.
        dest.writeParcelable(getFilters(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
