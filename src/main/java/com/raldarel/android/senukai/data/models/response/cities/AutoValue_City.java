/*
 * Concrete City that adds Parcelable support. writeToParcel writes the id, then a flag int (0 when
 * a name follows, 1 when the name is null), then the name if there is one. CREATOR reads the same
 * values in the same order, so the two must be changed together.
 */
package com.raldarel.android.senukai.data.models.response.cities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_City extends $AutoValue_City {
    public AutoValue_City(long id, @Nullable String name) {
        super(id, name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.getId());
        if (this.getName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getName());
        }
    }

    public static final Parcelable.Creator<AutoValue_City> CREATOR = new Parcelable.Creator<AutoValue_City>() {
        @Override
        public AutoValue_City createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, so readLong runs before readInt
            // and the read order matches the write order.
            return new AutoValue_City(
                    in.readLong(),
                    (in.readInt() == 0) ? in.readString() : null
            );
        }

        @Override
        public AutoValue_City[] newArray(int size) {
            return new AutoValue_City[size];
        }
    };
}
