/*
 * Carries a cart value object across Android Parcels: writeToParcel flattens every property into a
 * fixed sequence, and CREATOR reads that sequence back in the same order to rebuild an equal
 * instance through the constructor, which passes everything to its superclass. Nullable strings
 * travel behind an int marker, lists go through writeList, and the boolean travels as an int.
 */
package com.raldarel.android.senukai.data.models.response.cart;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_Cart extends $AutoValue_Cart {

  public static final Parcelable.Creator<AutoValue_Cart> CREATOR = new Parcelable.Creator<AutoValue_Cart>() {
    @Override
    public AutoValue_Cart createFromParcel(Parcel in) {
      // Arguments are read in exactly the order writeToParcel writes them. A marker of 0 means a
      // string follows; a marker of 1 means null, and nothing more is consumed. Reordering either
      // side misaligns every later field.
      return new AutoValue_Cart(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readArrayList(Cart.class.getClassLoader()),
          in.readArrayList(Cart.class.getClassLoader()),
          in.readArrayList(Cart.class.getClassLoader()),
          in.readDouble(),
          in.readInt(),
          in.readInt(),
          in.readInt() == 1,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_Cart[] newArray(int size) {
      return new AutoValue_Cart[size];
    }
  };

  AutoValue_Cart(
      long id,
      @Nullable String token,
      @Nullable String state,
      @Nullable List<String> errors,
      @Nullable List<String> warnings,
      @Nullable List<CartItem> items,
      double totalPrice,
      int totalItems,
      int totalProducts,
      boolean checkoutPossible,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    super(id, token, state, errors, warnings, items, totalPrice, totalItems, totalProducts, checkoutPossible, createdAt, updatedAt);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getId());
    // A null token writes only the marker 1. A token "abc" writes 0 and then "abc".
    if (getToken() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getToken());
    }
    if (getState() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getState());
    }
    dest.writeList(getErrors());
    dest.writeList(getWarnings());
    dest.writeList(getItems());
    dest.writeDouble(getTotalPrice());
    dest.writeInt(getTotalItems());
    dest.writeInt(getTotalProducts());
    // Stored as 1 or 0, and CREATOR treats only 1 as true.
    dest.writeInt(isCheckoutPossible() ? 1 : 0);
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
