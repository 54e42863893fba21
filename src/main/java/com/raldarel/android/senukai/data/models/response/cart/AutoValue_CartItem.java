/*
 * Flattens a CartItem into an Android Parcel and rebuilds it, one field at a time, in a fixed
 * order: id, name, price, quantity, errors, variant, product, availability, then the created and
 * updated timestamps. A Parcel carries no field names, so writeToParcel and
 * CREATOR.createFromParcel must use that order exactly. Each nullable string is preceded by an int
 * flag. The values themselves are held by $AutoValue_CartItem and reached through the constructor
 * and the getters.
 */
package com.raldarel.android.senukai.data.models.response.cart;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.Variant;

import java.util.List;

final class AutoValue_CartItem extends $AutoValue_CartItem {

    public static final Parcelable.Creator<AutoValue_CartItem> CREATOR = new Parcelable.Creator<AutoValue_CartItem>() {
        @Override
        public AutoValue_CartItem createFromParcel(Parcel in) {
            return new AutoValue_CartItem(
                    in.readLong(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readDouble(),
                    in.readInt(),
                    in.readArrayList(CartItem.class.getClassLoader()),
                    (Variant) in.readParcelable(CartItem.class.getClassLoader()),
                    (Product) in.readParcelable(CartItem.class.getClassLoader()),
                    in.readInt() == 1,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_CartItem[] newArray(int size) {
            return new AutoValue_CartItem[size];
        }
    };

    public AutoValue_CartItem(
            long id,
            @Nullable String name,
            double price,
            int quantity,
            @Nullable List<String> errors,
            @Nullable Variant variant,
            @Nullable Product product,
            boolean available,
            @Nullable String createdAt,
            @Nullable String updatedAt) {
        super(id, name, price, quantity, errors, variant, product, available, createdAt, updatedAt);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getId());
        // The null marker is 1, the reverse of the boolean encoding below; it must keep matching
        // the == 0 checks in createFromParcel.
        if (getName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getName());
        }
        dest.writeDouble(getPrice());
        dest.writeInt(getQuantity());
        dest.writeList(getErrors());
        dest.writeParcelable(getVariant(), flags);
        dest.writeParcelable(getProduct(), flags);
        dest.writeInt(isAvailable() ? 1 : 0);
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

    @Override
    public int describeContents() {
        // 0 signals that the flattened contents hold no file descriptors.
        return 0;
    }
}
