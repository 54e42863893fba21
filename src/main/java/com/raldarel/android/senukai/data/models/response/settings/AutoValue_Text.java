/*
 * Lets a settings text entry, whose title, url and resolver may each be null, travel through an
 * Android Parcel. writeToParcel puts an int marker before each field: 0 followed by the string, or
 * 1 alone for null. CREATOR reads the three marker-and-value pairs back in the same order.
 */
package com.raldarel.android.senukai.data.models.response.settings;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_Text extends $AutoValue_Text {

  public static final Parcelable.Creator<AutoValue_Text> CREATOR = new Parcelable.Creator<AutoValue_Text>() {
    @Override
    public AutoValue_Text createFromParcel(Parcel in) {
      // For example, title "Terms", a null url and resolver "web" are parcelled as 0, "Terms", 1,
      // 0, "web". Reading that back gives the constructor ("Terms", null, "web").
      return new AutoValue_Text(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_Text[] newArray(int size) {
      return new AutoValue_Text[size];
    }
  };

  AutoValue_Text(
      @Nullable String title,
      @Nullable String url,
      @Nullable String resolver) {
    super(title, url, resolver);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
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
    if (getResolver() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getResolver());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
