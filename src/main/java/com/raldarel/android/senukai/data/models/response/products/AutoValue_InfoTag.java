/*
 * Parcels an info tag as three plain strings, namely type, color and text, and CREATOR reads them
 * back in that order.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcel;

final class AutoValue_InfoTag extends $AutoValue_InfoTag {
  public static final Creator<AutoValue_InfoTag> CREATOR = new Creator<AutoValue_InfoTag>() {
    @Override
    public AutoValue_InfoTag createFromParcel(Parcel in) {
      return new AutoValue_InfoTag(
          in.readString(),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_InfoTag[] newArray(int size) {
      return new AutoValue_InfoTag[size];
    }
  };

  public AutoValue_InfoTag(
      String type,
      String color,
      String text) {
    super(type, color, text);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // These strings have no presence flags, unlike the nullable fields in the other models. The
    // three writes must stay in the same order as the three reads.
    dest.writeString(getType());
    dest.writeString(getColor());
    dest.writeString(getText());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
