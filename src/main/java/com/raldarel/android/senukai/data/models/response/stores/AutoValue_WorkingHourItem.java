/*
 * Makes WorkingHourItem parcelable so it can be passed through Android Parcels. It writes week
 * days, time and the red marker in that fixed order, and CREATOR reads them back in the same
 * order. Each nullable string is preceded by an int marker, and the boolean is stored as an int.
 */
package com.raldarel.android.senukai.data.models.response.stores;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_WorkingHourItem extends $AutoValue_WorkingHourItem {

  public static final Parcelable.Creator<AutoValue_WorkingHourItem> CREATOR
      = new Parcelable.Creator<AutoValue_WorkingHourItem>() {
    // Reads must follow the write order exactly: week days, then time, then the flag, where only
    // an int of 1 restores markedRed as true.
    @Override
    public AutoValue_WorkingHourItem createFromParcel(final Parcel in) {
      // each nullable string is preceded by a marker: 0 = present, 1 = null
      return new AutoValue_WorkingHourItem(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1);
    }

    @Override
    public AutoValue_WorkingHourItem[] newArray(final int size) {
      return new AutoValue_WorkingHourItem[size];
    }
  };

  public AutoValue_WorkingHourItem(
      @Nullable final String weekDays,
      @Nullable final String time,
      final boolean markedRed) {
    super(weekDays, time, markedRed);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Example: weekDays null and time "8-20" produce the ints and strings 1, 0, "8-20", followed by
   * the flag int; a null string writes only its marker.
   */
  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    if (getWeekDays() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getWeekDays());
    }
    if (getTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getTime());
    }
    dest.writeInt(isMarkedRed() ? 1 : 0);
  }
}
