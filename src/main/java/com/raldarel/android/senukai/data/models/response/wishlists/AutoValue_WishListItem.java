/*
 * Makes WishListItem values Parcelable by writing the id, variant, product and two timestamp
 * strings in a fixed order and reading them back in that same order through CREATOR. Each nullable
 * string is preceded by an int flag, 0 when a string follows and 1 for null, so a reader must
 * consume the flag before the string.
 */
package com.raldarel.android.senukai.data.models.response.wishlists;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.Variant;

final class AutoValue_WishListItem extends $AutoValue_WishListItem {

  public static final Parcelable.Creator<AutoValue_WishListItem> CREATOR
      = new Parcelable.Creator<AutoValue_WishListItem>() {
    @Override
    public AutoValue_WishListItem createFromParcel(Parcel in) {
      return new AutoValue_WishListItem(
          in.readLong(),
          (Variant) in.readParcelable(WishListItem.class.getClassLoader()),
          (Product) in.readParcelable(WishListItem.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_WishListItem[] newArray(int size) {
      return new AutoValue_WishListItem[size];
    }
  };

  public AutoValue_WishListItem(
      final long id,
      @Nullable Variant variant,
      @Nullable Product product,
      @Nullable final String createdAt,
      @Nullable final String updatedAt) {
    super(id, variant, product, createdAt, updatedAt);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This write order must match the read order in createFromParcel exactly, or every later field
    // is read from the wrong slot.
    dest.writeLong(getId());
    dest.writeParcelable(getVariant(), flags);
    dest.writeParcelable(getProduct(), flags);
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
}
