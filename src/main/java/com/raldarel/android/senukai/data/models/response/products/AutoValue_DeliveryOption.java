/*
 * Parcels a delivery option as its identifier, an optional period, the price and the image URL,
 * and CREATOR restores it by reading the same sequence.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcel;

import androidx.annotation.Nullable;

final class AutoValue_DeliveryOption extends $AutoValue_DeliveryOption {
  public static final Creator<AutoValue_DeliveryOption> CREATOR = new Creator<AutoValue_DeliveryOption>() {
    @Override
    public AutoValue_DeliveryOption createFromParcel(Parcel in) {
      return new AutoValue_DeliveryOption(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null, 
          in.readDouble(),
          in.readString());
    }

    @Override
    public AutoValue_DeliveryOption[] newArray(int size) {
      return new AutoValue_DeliveryOption[size];
    }
  };

  public AutoValue_DeliveryOption(
      String identifier,
      @Nullable String period,
      double price,
      String imageUrl) {
    super(identifier, period, price, imageUrl);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getIdentifier());
    // A null period is written as the flag 1 with no string, so the reader goes straight on to the
    // price. For example, a null period produces int 1 followed by the price double.
    if (getPeriod() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPeriod());
    }
    dest.writeDouble(getPrice());
    dest.writeString(getImageUrl());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
