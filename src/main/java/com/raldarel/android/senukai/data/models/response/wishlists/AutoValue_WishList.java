/*
 * Writes a wish list into a Parcel field by field and reads it back in the same order. Each
 * nullable string is preceded by an int flag, 1 for null and 0 for present, and the string is
 * written only when present; the boolean goes as 1 or 0. Adding or reordering a field means
 * changing writeToParcel and createFromParcel together.
 */
package com.raldarel.android.senukai.data.models.response.wishlists;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_WishList extends $AutoValue_WishList {

  public static final Parcelable.Creator<AutoValue_WishList> CREATOR = new Parcelable.Creator<AutoValue_WishList>() {
    @Override
    public AutoValue_WishList createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so each flag int is read before its ternary decides
      // whether a string follows. A null name was written as just 1, so the read yields null
      // without consuming a string. Any notifiable value other than 1 reads as false.
      return new AutoValue_WishList(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readArrayList(WishList.class.getClassLoader()),
          in.readInt(),
          in.readInt() == 1,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_WishList[] newArray(int size) {
      return new AutoValue_WishList[size];
    }
  };

  AutoValue_WishList(
      long id,
      @Nullable String name,
      @Nullable List<WishListItem> items,
      int itemCount,
      boolean notifiable,
      @Nullable String imageUrl,
      @Nullable String shareUrl,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    super(id, name, items, itemCount, notifiable, imageUrl, shareUrl, createdAt, updatedAt);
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
    dest.writeList(getItems());
    // itemCount is written apart from the items list, so it survives even when items is null.
    dest.writeInt(getItemCount());
    dest.writeInt(isNotifiable() ? 1 : 0);
    if (getImageUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getImageUrl());
    }
    if (getShareUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getShareUrl());
    }
    if (getCreatedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCreatedAt());
    }
    if (getUpdatedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getUpdatedAt());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
