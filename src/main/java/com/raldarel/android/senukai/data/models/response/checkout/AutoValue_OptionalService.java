/*
 * Parcels an OptionalService as id, optional name, price and the ordered flag, in that order.
 * CREATOR reads the fields back in the same sequence.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_OptionalService extends $AutoValue_OptionalService {

    public static final Parcelable.Creator<AutoValue_OptionalService> CREATOR = new Parcelable.Creator<AutoValue_OptionalService>() {
        @Override
        public AutoValue_OptionalService createFromParcel(Parcel in) {
            return new AutoValue_OptionalService(
                    in.readLong(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readDouble(),
                    in.readInt() == 1
            );
        }

        @Override
        public AutoValue_OptionalService[] newArray(int size) {
            return new AutoValue_OptionalService[size];
        }
    };

    public AutoValue_OptionalService(
            long id,
            @Nullable String name,
            double price,
            boolean isOrdered) {
        super(id, name, price, isOrdered);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getId());
        if (getName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getName());
        }
        dest.writeDouble(getPrice());
        // isOrdered is stored as 1 or 0. The read side compares with 1, so only a written 1
        // restores true.
        dest.writeInt(isOrdered() ? 1 : 0);
    }
}
