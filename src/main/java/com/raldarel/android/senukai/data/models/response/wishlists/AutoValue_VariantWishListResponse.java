/*
 * Packs a response of variant links and wish lists into a Parcel as two lists, links first, and
 * CREATOR rebuilds it by reading them in the same order. Each element goes through writeList, so
 * both element types must be ones that Parcel can write, as the parcelable link and wish list
 * classes are.
 */
package com.raldarel.android.senukai.data.models.response.wishlists;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_VariantWishListResponse extends $AutoValue_VariantWishListResponse {

  public static final Parcelable.Creator<AutoValue_VariantWishListResponse> CREATOR = new Parcelable.Creator<AutoValue_VariantWishListResponse>() {
    @Override
    public AutoValue_VariantWishListResponse createFromParcel(Parcel in) {
      // Both lists load with the response class's loader; the first read returns the links and the
      // second the wish lists.
      return new AutoValue_VariantWishListResponse(
          in.readArrayList(VariantWishListResponse.class.getClassLoader()),
          in.readArrayList(VariantWishListResponse.class.getClassLoader()));
    }

    @Override
    public AutoValue_VariantWishListResponse[] newArray(int size) {
      return new AutoValue_VariantWishListResponse[size];
    }
  };

  AutoValue_VariantWishListResponse(
      List<VariantWishListLink> wishListLinks,
      List<WishList> wishLists) {
    super(wishListLinks, wishLists);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(getWishListLinks());
    dest.writeList(getWishLists());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
