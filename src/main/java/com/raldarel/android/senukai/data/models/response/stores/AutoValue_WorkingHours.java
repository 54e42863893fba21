/*
 * Makes WorkingHours parcelable. It writes the holiday flag as an int, the title behind a
 * present-or-null marker and the item list with Parcel.writeList, and CREATOR reads them back in
 * that same order.
 */
package com.raldarel.android.senukai.data.models.response.stores;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_WorkingHours extends $AutoValue_WorkingHours {

  public static final Parcelable.Creator<AutoValue_WorkingHours> CREATOR
      = new Parcelable.Creator<AutoValue_WorkingHours>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_WorkingHours createFromParcel(final Parcel in) {
      // The argument order holiday, title, items mirrors writeToParcel. readArrayList uses the
      // class loader that loaded WorkingHours to rebuild the list's elements, and its raw list is
      // the unchecked conversion the annotation covers.
      return new AutoValue_WorkingHours(
          in.readInt() == 1,
          in.readInt() == 0 ? in.readString() : null,
          in.readArrayList(WorkingHours.class.getClassLoader()));
    }

    @Override
    public AutoValue_WorkingHours[] newArray(final int size) {
      return new AutoValue_WorkingHours[size];
    }
  };

  public AutoValue_WorkingHours(
      final boolean holiday,
      @Nullable final String title,
      @Nullable final List<WorkingHourItem> items) {
    super(holiday, title, items);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeInt(isHoliday() ? 1 : 0);
    if (getTitle() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getTitle());
    }
    // writeList stores each element according to its own type, so the items must be values Parcel
    // can write, such as the parcelable WorkingHourItem.
    dest.writeList(getItems());
  }
}
