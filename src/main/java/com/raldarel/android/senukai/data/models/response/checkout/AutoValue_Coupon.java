/*
 * Writes a Coupon's id, code and discount amount into a Parcel, and reads them back in the same
 * order through CREATOR.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_Coupon extends $AutoValue_Coupon {

    public static final Parcelable.Creator<AutoValue_Coupon> CREATOR = new Parcelable.Creator<AutoValue_Coupon>() {
        @Override
        public AutoValue_Coupon createFromParcel(Parcel in) {
            return new AutoValue_Coupon(
                    in.readLong(),
                    in.readInt() == 0 ? in.readString() : null, in.readDouble());
        }

        @Override
        public AutoValue_Coupon[] newArray(int size) {
            return new AutoValue_Coupon[size];
        }
    };

    public AutoValue_Coupon(
            long id,
            @Nullable String code,
            double discountAmount) {
        super(id, code, discountAmount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getId());
        // This writes the null flag that createFromParcel checks. A null code costs only the flag
        // int, and the string is skipped.
        if (getCode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getCode());
        }
        dest.writeDouble(getDiscountAmount());
    }
}
