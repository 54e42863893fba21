/*
 * Moves a variant-to-wish-lists link through a Parcel. writeToParcel writes the variant id and
 * then the id list, and CREATOR reads them back in that same order, so the two must change
 * together.
 */
package com.raldarel.android.senukai.data.models.response.wishlists;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_VariantWishListLink extends $AutoValue_VariantWishListLink {

  public static final Parcelable.Creator<AutoValue_VariantWishListLink> CREATOR = new Parcelable.Creator<AutoValue_VariantWishListLink>() {
    @Override
    public AutoValue_VariantWishListLink createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so the long is read before the list, which matches
      // the write order.
      return new AutoValue_VariantWishListLink(
          in.readLong(),
          in.readArrayList(VariantWishListLink.class.getClassLoader()));
    }

    @Override
    public AutoValue_VariantWishListLink[] newArray(int size) {
      return new AutoValue_VariantWishListLink[size];
    }
  };

  AutoValue_VariantWishListLink(
      long variantId,
      @Nullable List<Long> wishListIds) {
    super(variantId, wishListIds);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getVariantId());
    // writeList records a null list so that readArrayList returns null, which keeps the nullable
    // field intact.
    dest.writeList(getWishListIds());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
