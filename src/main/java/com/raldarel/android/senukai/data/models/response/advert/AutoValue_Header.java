/*
 * Moves Header values through an Android Parcel. The resource parcelable comes first, followed by
 * four nullable strings: name, color, icon URL and image URL. Each string carries a 0/1 null
 * marker. CREATOR reads the values back in the same order, and the writer and reader must stay in
 * step.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_Header extends $AutoValue_Header {

  public static final Parcelable.Creator<AutoValue_Header> CREATOR = new Parcelable.Creator<AutoValue_Header>() {
    @Override
    public AutoValue_Header createFromParcel(Parcel in) {
      // The resource is read before any string marker, matching writeToParcel, which writes it
      // first. Each following string is read only when its marker is 0.
      return new AutoValue_Header(
          (Resource) in.readParcelable(Header.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_Header[] newArray(int size) {
      return new AutoValue_Header[size];
    }
  };

  AutoValue_Header(
      @Nullable Resource resource,
      @Nullable String name,
      @Nullable String color,
      @Nullable String iconUrl,
      @Nullable String imageUrl) {
    super(resource, name, color, iconUrl, imageUrl);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The resource is placed ahead of the strings, unlike the categories and items in this
    // package, which put their parcelables after their strings.
    dest.writeParcelable(getResource(), flags);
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
    // The image URL is the last field; a reader that stops early would leave the parcel position
    // misaligned for anything written after this object.
    if (getImageUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getImageUrl());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
