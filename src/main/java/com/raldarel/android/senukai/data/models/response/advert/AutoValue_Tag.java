/*
 * Moves Tag values through an Android Parcel. type and value are written with plain writeString
 * calls, with no null marker. Only the nullable color uses the 0/1 marker. CREATOR reads type,
 * value, then color.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_Tag extends $AutoValue_Tag {

  public static final Parcelable.Creator<AutoValue_Tag> CREATOR = new Parcelable.Creator<AutoValue_Tag>() {
    @Override
    public AutoValue_Tag createFromParcel(Parcel in) {
      // The first two reads take strings directly, matching the unmarked writes of type and value.
      // Only the third read checks a marker first.
      return new AutoValue_Tag(
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_Tag[] newArray(int size) {
      return new AutoValue_Tag[size];
    }
  };

  AutoValue_Tag(
      String type,
      String value,
      @Nullable String color) {
    super(type, value, color);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // type and value are not marked @Nullable in the constructor, so they skip the marker that
    // color gets.
    dest.writeString(getType());
    dest.writeString(getValue());
    if (getColor() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getColor());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
