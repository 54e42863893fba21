/*
 * Lets a search control value, with a type, an image resource and a title, travel through an
 * Android Parcel. writeToParcel writes the two ints and then the string, and CREATOR reads them
 * back in that same order. A Parcel stores no field names, so changing the order on one side alone
 * would mix up the fields.
 */
package com.raldarel.android.senukai.data.models.response.search;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SearchControl extends $AutoValue_SearchControl {

  public static final Parcelable.Creator<AutoValue_SearchControl> CREATOR = new Parcelable.Creator<AutoValue_SearchControl>() {
    @Override
    public AutoValue_SearchControl createFromParcel(Parcel in) {
      return new AutoValue_SearchControl(
          in.readInt(),
          in.readInt(),
          in.readString());
    }

    @Override
    public AutoValue_SearchControl[] newArray(int size) {
      return new AutoValue_SearchControl[size];
    }
  };

  AutoValue_SearchControl(
      int type,
      int imageResource,
      String title) {
    super(type, imageResource, title);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getType());
    dest.writeInt(getImageResource());
    dest.writeString(getTitle());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
