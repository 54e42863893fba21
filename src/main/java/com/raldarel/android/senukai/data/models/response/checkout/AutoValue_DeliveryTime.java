/*
 * Parcels a DeliveryTime as its id followed by an optional interval string, and reads the two back
 * in the same order.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_DeliveryTime extends $AutoValue_DeliveryTime {

    public static final Parcelable.Creator<AutoValue_DeliveryTime> CREATOR = new Parcelable.Creator<AutoValue_DeliveryTime>() {
        @Override
        public AutoValue_DeliveryTime createFromParcel(Parcel in) {
            return new AutoValue_DeliveryTime(
                    in.readLong(),
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_DeliveryTime[] newArray(int size) {
            return new AutoValue_DeliveryTime[size];
        }
    };

    public AutoValue_DeliveryTime(
            long id,
            @Nullable String interval) {
        super(id, interval);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getId());
        // The flag convention must stay in step with createFromParcel. 1 marks null and 0 marks a
        // present string, which is the reverse of how booleans are stored elsewhere.
        if (getInterval() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getInterval());
        }
    }
}
