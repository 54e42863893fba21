/*
 * Parcels a price record made of a required regular price, an optional reduced price, two optional
 * strings and an optional discounted amount. Each nullable field is guarded by an int flag so that
 * CREATOR can tell null apart from a value.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcel;

import androidx.annotation.Nullable;

final class AutoValue_Pricing extends $AutoValue_Pricing {
  public static final Creator<AutoValue_Pricing> CREATOR = new Creator<AutoValue_Pricing>() {
    @Override
    public AutoValue_Pricing createFromParcel(Parcel in) {
      return new AutoValue_Pricing(
          in.readDouble(),
          in.readInt() == 0 ? in.readDouble() : null, 
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt() == 0 ? in.readDouble() : null);
    }

    @Override
    public AutoValue_Pricing[] newArray(int size) {
      return new AutoValue_Pricing[size];
    }
  };

  public AutoValue_Pricing(
      double regular,
      @Nullable Double reduced,
      @Nullable String activePriceTypeString,
      @Nullable String discount,
      @Nullable Double discountedAmount) {
    super(regular, reduced, activePriceTypeString, discount, discountedAmount);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeDouble(getRegular());
    // getReduced returns a Double, and writeDouble unboxes it only after the null check. A null
    // reduced price therefore writes only the flag 1.
    if (getReduced() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeDouble(getReduced());
    }
    if (getActivePriceTypeString() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getActivePriceTypeString());
    }
    if (getDiscount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getDiscount());
    }
    // The discounted amount follows the same rule: flag 1 alone for null, or flag 0 followed by
    // the unboxed double.
    if (getDiscountedAmount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeDouble(getDiscountedAmount());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
