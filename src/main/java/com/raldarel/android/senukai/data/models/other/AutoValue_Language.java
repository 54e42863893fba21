/*
 * Parcelable language record made of an int id plus an optional code and name. writeToParcel
 * writes the id as a bare int, then code and name, each behind an int flag (0 = string follows, 1
 * = null). CREATOR reads them back in that exact order, so reordering either side shifts every
 * later field.
 */
package com.raldarel.android.senukai.data.models.other;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_Language extends $AutoValue_Language {

  public static final Parcelable.Creator<AutoValue_Language> CREATOR = new Parcelable.Creator<AutoValue_Language>() {
    @Override
    public AutoValue_Language createFromParcel(Parcel in) {
      // The id is read with no flag because it is a primitive and can never be null.
      return new AutoValue_Language(
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_Language[] newArray(int size) {
      return new AutoValue_Language[size];
    }
  };

  AutoValue_Language(
      int id,
      @Nullable String code,
      @Nullable String name) {
    super(id, code, name);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getId());
    if (getCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCode());
    }
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
