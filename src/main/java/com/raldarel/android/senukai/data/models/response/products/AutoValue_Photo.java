/*
 * Makes Photo, a single url, Parcelable by writing and reading that one string.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Photo extends $AutoValue_Photo {

  public static final Parcelable.Creator<AutoValue_Photo> CREATOR = new Parcelable.Creator<AutoValue_Photo>() {
    @Override
    public AutoValue_Photo createFromParcel(Parcel in) {
      return new AutoValue_Photo(
          in.readString());
    }

    @Override
    public AutoValue_Photo[] newArray(int size) {
      return new AutoValue_Photo[size];
    }
  };

  AutoValue_Photo(
      String url) {
    super(url);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // No presence flag is written; Parcel.writeString accepts null and readString returns it, so a
    // null url survives the round trip.
    dest.writeString(getUrl());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
