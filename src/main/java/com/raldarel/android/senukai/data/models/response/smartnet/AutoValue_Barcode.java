/*
 * Lets a barcode, with a type and a data string, travel through an Android Parcel. Each field is
 * written as an int marker, 0 followed by the string or 1 alone for null. CREATOR reads type first
 * and data second, the same order writeToParcel uses.
 */
package com.raldarel.android.senukai.data.models.response.smartnet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_Barcode extends $AutoValue_Barcode {

  public static final Parcelable.Creator<AutoValue_Barcode> CREATOR = new Parcelable.Creator<AutoValue_Barcode>() {
    @Override
    public AutoValue_Barcode createFromParcel(Parcel in) {
      // For a null type and data "123", the parcel holds 1, 0, "123", which reads back as (null,
      // "123").
      return new AutoValue_Barcode(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_Barcode[] newArray(int size) {
      return new AutoValue_Barcode[size];
    }
  };

  AutoValue_Barcode(
      @Nullable String type,
      @Nullable String data) {
    super(type, data);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getType());
    }
    if (getData() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getData());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
