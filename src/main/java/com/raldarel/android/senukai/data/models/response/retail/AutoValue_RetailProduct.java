/*
 * Makes RetailProduct Parcelable and is the concrete class the Builder produces. writeToParcel
 * flattens the nine fields in a fixed order, and CREATOR reads them back in that same order to
 * call the constructor. Each nullable field is preceded by an int flag: 0 followed by the value,
 * or 1 alone for null. status and storeId are written without a flag.
 */
package com.raldarel.android.senukai.data.models.response.retail;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_RetailProduct extends $AutoValue_RetailProduct {

  public static final Parcelable.Creator<AutoValue_RetailProduct> CREATOR
      = new Parcelable.Creator<AutoValue_RetailProduct>() {
    @Override
    public AutoValue_RetailProduct createFromParcel(Parcel in) {
      // Java evaluates constructor arguments left to right, so these reads consume the parcel in
      // the order writeToParcel wrote it; reordering either side misaligns every later field.
      return new AutoValue_RetailProduct(
          in.readString(),
          in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_RetailProduct[] newArray(int size) {
      return new AutoValue_RetailProduct[size];
    }
  };

  public AutoValue_RetailProduct(
      String status,
      @Nullable Integer errorCode,
      @Nullable String item,
      long storeId,
      @Nullable String storeName,
      @Nullable String storeAddress,
      @Nullable String unit,
      @Nullable Integer balance,
      @Nullable String price) {
    super(
        status,
        errorCode,
        item,
        storeId,
        storeName,
        storeAddress,
        unit,
        balance,
        price);
  }

  @Override
  public int describeContents() {
    // Returns 0 because no field holds a file descriptor.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getStatus());
    // An errorCode of 7 is written as 0 then 7, and a null one as a single 1.
    if (getErrorCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(getErrorCode());
    }
    if (getItem() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getItem());
    }
    dest.writeLong(getStoreId());
    if (getStoreName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getStoreName());
    }
    if (getStoreAddress() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getStoreAddress());
    }
    if (getUnit() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getUnit());
    }
    if (getBalance() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(getBalance());
    }
    if (getPrice() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPrice());
    }
  }
}
