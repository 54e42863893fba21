/*
 * Makes Invoice parcelable. writeToParcel writes the title and then the url, each one behind an
 * int marker. CREATOR reads them back in the same order and rebuilds the object through the parent
 * constructor.
 */
package com.raldarel.android.senukai.data.models.response.order;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_Invoice extends $AutoValue_Invoice {

  /**
   * Reads the fields in the order writeToParcel wrote them. For each field, a marker of 0 means a
   * string follows and any other value gives null.
   */
  public static final Parcelable.Creator<AutoValue_Invoice> CREATOR = new Parcelable.Creator<AutoValue_Invoice>() {
    @Override
    public AutoValue_Invoice createFromParcel(Parcel in) {
      return new AutoValue_Invoice(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_Invoice[] newArray(int size) {
      return new AutoValue_Invoice[size];
    }
  };

  AutoValue_Invoice(
      @Nullable String title,
      @Nullable String url) {
    super(title, url);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A marker of 1 stands for null and 0 stands for a string that follows. A null title and url
    // "u" write 1, 0, "u".
    if (getTitle() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getTitle());
    }
    if (getUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getUrl());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
