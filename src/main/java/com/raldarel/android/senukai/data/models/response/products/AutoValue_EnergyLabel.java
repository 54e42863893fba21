/*
 * Makes EnergyLabel, six nullable strings, Parcelable so it can be passed in Bundles and Intents.
 * writeToParcel writes each property as an int flag, 0 followed by the string when present or 1
 * alone for null, and CREATOR reads the same flags back in the same order to rebuild the object.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_EnergyLabel extends $AutoValue_EnergyLabel {

  public static final Parcelable.Creator<AutoValue_EnergyLabel> CREATOR = new Parcelable.Creator<AutoValue_EnergyLabel>() {
    @Override
    public AutoValue_EnergyLabel createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so each flag read pairs with its string in the
      // order writeToParcel wrote them; reordering either side corrupts every later field.
      return new AutoValue_EnergyLabel(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_EnergyLabel[] newArray(int size) {
      return new AutoValue_EnergyLabel[size];
    }
  };

  AutoValue_EnergyLabel(
      @Nullable String value,
      @Nullable String scaleFirstValue,
      @Nullable String scaleLastValue,
      @Nullable String color,
      @Nullable String imageUrl,
      @Nullable String dataSheetUrl) {
    super(value, scaleFirstValue, scaleLastValue, color, imageUrl, dataSheetUrl);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Example: value "B" with the other five null writes 0, "B", 1, 1, 1, 1, 1.
    if (getValue() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getValue());
    }
    if (getScaleFirstValue() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getScaleFirstValue());
    }
    if (getScaleLastValue() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getScaleLastValue());
    }
    if (getColor() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getColor());
    }
    if (getImageUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getImageUrl());
    }
    if (getDataSheetUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getDataSheetUrl());
    }
  }

  /**
   * 0 means no file descriptors are written.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
