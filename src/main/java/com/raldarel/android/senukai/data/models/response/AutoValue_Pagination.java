/*
 * Final concrete Pagination that Android can write to a Parcel and rebuild from one as four ints.
 */
package com.raldarel.android.senukai.data.models.response;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Pagination extends $AutoValue_Pagination {

  /**
   * Android finds this static CREATOR by name when unparcelling. The four reads fill currentPage,
   * nextPage, totalCount and totalPages in that order, which is exactly the order writeToParcel
   * writes them, so swapping either side silently mixes the values.
   */
  public static final Parcelable.Creator<AutoValue_Pagination> CREATOR = new Parcelable.Creator<AutoValue_Pagination>() {
    @Override
    public AutoValue_Pagination createFromParcel(Parcel in) {
      return new AutoValue_Pagination(
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt());
    }

    @Override
    public AutoValue_Pagination[] newArray(int size) {
      return new AutoValue_Pagination[size];
    }
  };

  AutoValue_Pagination(
      int currentPage,
      int nextPage,
      int totalCount,
      int totalPages) {
    super(currentPage, nextPage, totalCount, totalPages);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getCurrentPage());
    dest.writeInt(getNextPage());
    dest.writeInt(getTotalCount());
    dest.writeInt(getTotalPages());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
