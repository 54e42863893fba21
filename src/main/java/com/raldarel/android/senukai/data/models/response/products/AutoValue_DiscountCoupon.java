/*
 * Parcels a discount coupon whose five fields are all optional strings, each preceded by a
 * presence flag. CREATOR reads the flags and strings back in the same order to rebuild the coupon.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcel;

import androidx.annotation.Nullable;

final class AutoValue_DiscountCoupon extends $AutoValue_DiscountCoupon {
  public static final Creator<AutoValue_DiscountCoupon> CREATOR = new Creator<AutoValue_DiscountCoupon>() {
    @Override
    public AutoValue_DiscountCoupon createFromParcel(Parcel in) {
      return new AutoValue_DiscountCoupon(
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_DiscountCoupon[] newArray(int size) {
      return new AutoValue_DiscountCoupon[size];
    }
  };

  public AutoValue_DiscountCoupon(
      @Nullable String couponCode,
      @Nullable String amount,
      @Nullable String description,
      @Nullable String validUntil,
      @Nullable String infoUrl) {
    super(couponCode, amount, description, validUntil, infoUrl);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Flag 1 means null and is followed by no payload; flag 0 is followed by the string. A coupon
    // that has only a code, for example, writes 0, then the code, then 1 four times.
    if (getCouponCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCouponCode());
    }
    if (getAmount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAmount());
    }
    if (getDescription() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getDescription());
    }
    if (getValidUntil() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getValidUntil());
    }
    if (getInfoUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getInfoUrl());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
