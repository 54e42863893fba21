/*
 * Parcels a product variant with its id, name, prices, photos, inventory, online-sale flag,
 * savings, pricing and timestamps. Nullable strings carry an int presence flag, the nested
 * Inventory and Pricing go through writeParcelable, the photo list goes through writeList, and the
 * boolean is stored as 1 or 0. CREATOR reads the identical sequence back.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcel;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_Variant extends $AutoValue_Variant {
  public static final Creator<AutoValue_Variant> CREATOR = new Creator<AutoValue_Variant>() {
    @Override
    public AutoValue_Variant createFromParcel(Parcel in) {
      return new AutoValue_Variant(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null, 
          in.readDouble(),
          in.readArrayList(Variant.class.getClassLoader()),
          (Inventory) in.readParcelable(Variant.class.getClassLoader()),
          in.readInt() == 1,
          in.readDouble(),
          in.readInt() == 0 ? in.readString() : null, 
          (Pricing) in.readParcelable(Variant.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_Variant[] newArray(int size) {
      return new AutoValue_Variant[size];
    }
  };

  public AutoValue_Variant(
      long id,
      @Nullable String name,
      double price,
      @Nullable List<Photo> photos,
      @Nullable Inventory inventory,
      boolean isSellableOnline,
      double regularPrice,
      @Nullable String savings,
      @Nullable Pricing pricing,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    super(id, name, price, photos, inventory, isSellableOnline, regularPrice, savings, pricing,
        createdAt, updatedAt);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getId());
    // For the name "Red" the stream gets 0 followed by "Red". For a null name it gets only 1, and
    // the next read is the price double.
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    dest.writeDouble(getPrice());
    dest.writeList(getPhotos());
    // Inventory and Pricing write their own flagged fields inside this stream. This class only
    // needs them to stay at this position between the photo list and the boolean.
    dest.writeParcelable(getInventory(), flags);
    dest.writeInt(getIsSellableOnline() ? 1 : 0);
    dest.writeDouble(getRegularPrice());
    if (getSavings() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getSavings());
    }
    dest.writeParcelable(getPricing(), flags);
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
    return 0;
  }

}
