/*
 * Stores a Profile's three nullable strings in a Parcel, each preceded by an int flag: 0 means a
 * string follows, 1 means the value is null and nothing follows. The Creator reads the flags and
 * strings back in the order writeToParcel wrote them.
 */
package com.raldarel.android.senukai.data.models.response.users;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_Profile extends $AutoValue_Profile {

  public static final Parcelable.Creator<AutoValue_Profile> CREATOR = new Parcelable.Creator<AutoValue_Profile>() {
    @Override
    public AutoValue_Profile createFromParcel(Parcel in) {
      // Each argument reads its flag and then reads a string only when the flag is 0. Example:
      // gender null and birth date "b" are written as 1, 0, "b", and are read back as null, "b".
      return new AutoValue_Profile(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_Profile[] newArray(int size) {
      return new AutoValue_Profile[size];
    }
  };

  AutoValue_Profile(
      @Nullable String gender,
      @Nullable String birthDate,
      @Nullable String airshipContactId) {
    super(gender, birthDate, airshipContactId);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // If a flag is written without its string, or a string without its flag, every later read in
    // createFromParcel is shifted.
    if (getGender() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getGender());
    }
    if (getBirthDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getBirthDate());
    }
    if (getAirshipContactId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAirshipContactId());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
