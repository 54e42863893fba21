/*
 * Parcels a ServiceItem's seven properties in a fixed order: id, name, quantity, price, image URL,
 * created-at and updated-at. CREATOR reads them back in that same order. Each of the four nullable
 * strings is preceded by a flag int, so a null string writes one int and no text.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_ServiceItem extends $AutoValue_ServiceItem {

    public static final Parcelable.Creator<AutoValue_ServiceItem> CREATOR = new Parcelable.Creator<AutoValue_ServiceItem>() {
        @Override
        public AutoValue_ServiceItem createFromParcel(Parcel in) {
            return new AutoValue_ServiceItem(
                    in.readLong(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt(),
                    in.readDouble(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_ServiceItem[] newArray(int size) {
            return new AutoValue_ServiceItem[size];
        }
    };

    public AutoValue_ServiceItem(
            long id,
            @Nullable String name,
            int quantity,
            double price,
            @Nullable String imageUrl,
            @Nullable String createdAt,
            @Nullable String updatedAt) {
        super(id, name, quantity, price, imageUrl, createdAt, updatedAt);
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

        // quantity and price are primitives and are written without a flag. Their position between
        // the name and the image URL must match the read order.
        dest.writeInt(getQuantity());
        dest.writeDouble(getPrice());


        // The remaining three strings each follow the same flag-then-value pattern, and they are
        // read back in this exact order.
        if (getImageUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getImageUrl());
        }

        if (getCreatedAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getCreatedAt());
        }

        if (getUpdatedAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getUpdatedAt());
        }
    }
}
