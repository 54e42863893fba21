/*
 * Lets PickUpPoint values be passed through Android Parcels. writeToParcel writes id, name, city,
 * working hours and the four trailing strings in that order, and CREATOR reads them back in the
 * same order. Nullable strings carry an int marker, while the two nested objects are written as
 * Parcelables that record their own null state.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.data.models.response.stores.WorkingHours;

final class AutoValue_PickUpPoint extends $AutoValue_PickUpPoint {

  public static final Parcelable.Creator<AutoValue_PickUpPoint> CREATOR = new Parcelable.Creator<AutoValue_PickUpPoint>() {
    @Override
    public AutoValue_PickUpPoint createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so each read lines up with the matching write. A
      // string is read only after a 0 marker, and any other marker gives null.
      return new AutoValue_PickUpPoint(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          (City) in.readParcelable(PickUpPoint.class.getClassLoader()),
          (WorkingHours) in.readParcelable(PickUpPoint.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_PickUpPoint[] newArray(int size) {
      return new AutoValue_PickUpPoint[size];
    }
  };

  AutoValue_PickUpPoint(
      long id,
      @Nullable String name,
      @Nullable City city,
      @Nullable WorkingHours workingHours,
      @Nullable String address,
      @Nullable String comment,
      @Nullable String imageUrl,
      @Nullable String provider) {
    super(id, name, city, workingHours, address, comment, imageUrl, provider);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getId());
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    // Written without a marker, unlike the strings, because writeParcelable records a null itself.
    // Its position between name and address must match the read side.
    dest.writeParcelable(getCity(), flags);
    dest.writeParcelable(getWorkingHours(), flags);
    if (getAddress() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAddress());
    }
    if (getComment() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getComment());
    }
    // For example, imageUrl null and provider "X" append 1, 0, "X" at the end of the parcel.
    if (getImageUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getImageUrl());
    }
    if (getProvider() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getProvider());
    }
  }

  /**
   * Nothing written holds a file descriptor, so 0 is reported.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
