/*
 * Makes StoreSupply Parcelable: writeToParcel writes the id, five nullable strings each behind a
 * 0/1 presence flag, the lowStock flag and the two coordinates, and CREATOR reads them back in
 * exactly that order.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_StoreSupply extends $AutoValue_StoreSupply {

  public static final Parcelable.Creator<AutoValue_StoreSupply> CREATOR = new Parcelable.Creator<AutoValue_StoreSupply>() {
    @Override
    public AutoValue_StoreSupply createFromParcel(Parcel in) {
      // Reads must mirror writeToParcel field for field; arguments are evaluated left to right, so
      // the first readLong is the id and the two trailing readDouble calls are latitude then
      // longitude.
      return new AutoValue_StoreSupply(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1,
          in.readDouble(),
          in.readDouble());
    }

    @Override
    public AutoValue_StoreSupply[] newArray(int size) {
      return new AutoValue_StoreSupply[size];
    }
  };

  AutoValue_StoreSupply(
      long id,
      @Nullable String name,
      @Nullable String address,
      @Nullable String city,
      @Nullable String phoneNumber,
      @Nullable String url,
      boolean lowStock,
      double latitude,
      double longitude) {
    super(id, name, address, city, phoneNumber, url, lowStock, latitude, longitude);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // id, lowStock and the coordinates are primitives and so carry no presence flag.
    dest.writeLong(getId());
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    if (getAddress() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAddress());
    }
    if (getCity() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCity());
    }
    if (getPhoneNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPhoneNumber());
    }
    if (getUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getUrl());
    }
    // lowStock becomes 1 or 0; CREATOR treats only 1 as true, so any other int read there means
    // false.
    dest.writeInt(isLowStock() ? 1 : 0);
    dest.writeDouble(getLatitude());
    dest.writeDouble(getLongitude());
  }

  /**
   * 0 means no file descriptors are written.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
