/*
 * Makes ShippingMethod values Parcelable. writeToParcel writes id, three nullable strings, the
 * available flag and mobileImageUrl in that order, and CREATOR reads them back in the same order.
 * Each nullable string carries a leading int marker, 0 for present and 1 for null, so the reader
 * knows whether a string follows.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_ShippingMethod extends $AutoValue_ShippingMethod {

  public static final Parcelable.Creator<AutoValue_ShippingMethod> CREATOR = new Parcelable.Creator<AutoValue_ShippingMethod>() {
    @Override
    public AutoValue_ShippingMethod createFromParcel(Parcel in) {
      // Java evaluates these arguments left to right, so the reads consume the parcel in exactly
      // the order it was written.
      return new AutoValue_ShippingMethod(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_ShippingMethod[] newArray(int size) {
      return new AutoValue_ShippingMethod[size];
    }
  };

  AutoValue_ShippingMethod(
      long id,
      @Nullable String name,
      @Nullable String description,
      @Nullable String identifier,
      boolean available,
      @Nullable String mobileImageUrl) {
    super(id, name, description, identifier, available, mobileImageUrl);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getId());
    // For example, name "Courier" writes 0 then "Courier", while a null name writes just 1.
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    if (getDescription() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getDescription());
    }
    if (getIdentifier() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getIdentifier());
    }
    // available takes one int, 1 for true and 0 for false, between identifier and mobileImageUrl.
    dest.writeInt(isAvailable() ? 1 : 0);
    if (getMobileImageUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getMobileImageUrl());
    }
  }

  /**
   * No file descriptors are involved, so 0 is returned.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
