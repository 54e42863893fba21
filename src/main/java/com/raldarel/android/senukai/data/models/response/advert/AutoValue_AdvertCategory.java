/*
 * Moves AdvertCategory values through an Android Parcel. Each nullable string is written as an int
 * marker, 0 followed by the string or 1 alone for null. The content object follows last as a
 * nested parcelable. CREATOR reads the fields back in the order writeToParcel writes them.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_AdvertCategory extends $AutoValue_AdvertCategory {

  public static final Parcelable.Creator<AutoValue_AdvertCategory> CREATOR = new Parcelable.Creator<AutoValue_AdvertCategory>() {
    @Override
    public AutoValue_AdvertCategory createFromParcel(Parcel in) {
      // Each string is read only when its marker is 0. For name "Tools" with color null, the
      // writer emits 0, "Tools", 1; the reader sees 0 and reads "Tools", then sees 1 and yields
      // null without reading a string. Any marker other than 0 yields null.
      return new AutoValue_AdvertCategory(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          (AdvertCategoryContent) in.readParcelable(AdvertCategory.class.getClassLoader()));
    }

    @Override
    public AutoValue_AdvertCategory[] newArray(int size) {
      return new AutoValue_AdvertCategory[size];
    }
  };

  AutoValue_AdvertCategory(
      @Nullable String name,
      @Nullable String color,
      @Nullable String iconUrl,
      @Nullable AdvertCategoryContent content) {
    super(name, color, iconUrl, content);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The marker keeps a null apart from a real string so the reader knows whether a string
    // follows. Dropping it would shift every later read.
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    if (getColor() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getColor());
    }
    if (getIconUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getIconUrl());
    }
    // Content goes last, so it is read last in CREATOR.
    dest.writeParcelable(getContent(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
