/*
 * Lets a store record travel through an Android Parcel: its id, name, address, coordinates, city,
 * phone number, photo URL and working hours. writeToParcel writes these in that order and CREATOR
 * reads them back in the same order, because Parcel values carry no field names. Nullable strings
 * sit behind an int marker, 0 then the value or 1 for null. The id and the two coordinates are
 * primitives written directly.
 */
package com.raldarel.android.senukai.data.models.response.stores;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.cities.City;

import java.util.List;

final class AutoValue_Store extends $AutoValue_Store {

  public static final Parcelable.Creator<AutoValue_Store> CREATOR = new Parcelable.Creator<AutoValue_Store>() {
    @Override
    public AutoValue_Store createFromParcel(Parcel in) {
      // The city and the working-hours list are read with Store's class loader, which is used to
      // load the City and WorkingHours classes stored inside.
      return new AutoValue_Store(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readDouble(),
          in.readDouble(),
          (City) in.readParcelable(Store.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readArrayList(Store.class.getClassLoader()));
    }

    @Override
    public AutoValue_Store[] newArray(int size) {
      return new AutoValue_Store[size];
    }
  };

  AutoValue_Store(
      long id,
      @Nullable String name,
      @Nullable String address,
      double latitude,
      double longitude,
      @Nullable City city,
      @Nullable String phoneNumber,
      @Nullable String photoUrl,
      @Nullable List<WorkingHours> workingHours) {
    super(id, name, address, latitude, longitude, city, phoneNumber, photoUrl, workingHours);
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
    if (getAddress() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAddress());
    }
    dest.writeDouble(getLatitude());
    dest.writeDouble(getLongitude());
    // The city is written as a nested Parcelable together with its class information, and the
    // caller's flags are passed on to it.
    dest.writeParcelable(getCity(), flags);
    if (getPhoneNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPhoneNumber());
    }
    if (getPhotoUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPhotoUrl());
    }
    // writeList writes the list elements one by one, and readArrayList in CREATOR rebuilds them as
    // an ArrayList.
    dest.writeList(getWorkingHours());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
