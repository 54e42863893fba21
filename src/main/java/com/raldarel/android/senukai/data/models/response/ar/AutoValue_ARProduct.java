/*
 * Concrete ARProduct that can be sent through an Android Parcel. writeToParcel writes the id as a
 * long, then each of the four nullable strings as an int flag (0 present, 1 null), followed by the
 * string only when it is present. CREATOR reads them back in the same order, so the two must
 * change together.
 */
package com.raldarel.android.senukai.data.models.response.ar;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_ARProduct extends $AutoValue_ARProduct {

  public static final Parcelable.Creator<AutoValue_ARProduct> CREATOR = new Parcelable.Creator<AutoValue_ARProduct>() {
    @Override
    public AutoValue_ARProduct createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, which matches the write order of id, name, photo,
      // renderableUrl and updatedAt. For example, name null and photo "x" are written as long, 1,
      // 0, "x", and read back as null and "x".
      return new AutoValue_ARProduct(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_ARProduct[] newArray(int size) {
      return new AutoValue_ARProduct[size];
    }
  };

  AutoValue_ARProduct(
      long id,
      @Nullable String name,
      @Nullable String photo,
      @Nullable String renderableUrl,
      @Nullable String updatedAt) {
    super(id, name, photo, renderableUrl, updatedAt);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getId());
    // The flag lets a null string be told apart from a present one without relying on how Parcel
    // encodes null strings.
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    if (getPhoto() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPhoto());
    }
    if (getRenderableUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getRenderableUrl());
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
    // 0 means the parcel holds no file descriptors.
    return 0;
  }
}
