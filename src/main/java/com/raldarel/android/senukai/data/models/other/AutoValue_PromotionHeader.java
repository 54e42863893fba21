/*
 * Parcelable promotion header with three optional strings: name, heading and description. Each is
 * written as an int flag, followed by the string only when the flag is 0. A flag of 1 marks null,
 * and nothing more is written for that field.
 */
package com.raldarel.android.senukai.data.models.other;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_PromotionHeader extends $AutoValue_PromotionHeader {

  public static final Parcelable.Creator<AutoValue_PromotionHeader> CREATOR = new Parcelable.Creator<AutoValue_PromotionHeader>() {
    @Override
    public AutoValue_PromotionHeader createFromParcel(Parcel in) {
      // Reads name, heading and description in writeToParcel's order. For example, a null heading
      // leaves the parcel as 0, name, 1, 0, description.
      return new AutoValue_PromotionHeader(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_PromotionHeader[] newArray(int size) {
      return new AutoValue_PromotionHeader[size];
    }
  };

  AutoValue_PromotionHeader(
      @Nullable String name,
      @Nullable String heading,
      @Nullable String description) {
    super(name, heading, description);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    if (getHeading() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getHeading());
    }
    if (getDescription() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getDescription());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
