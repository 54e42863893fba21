/*
 * Immutable value linking one variant id to the ids of the wish lists that hold it, decoded from
 * JSON by a Gson type adapter and passable through Parcels. Builders start with variant id 0 and
 * leave the id list unset, so empty() gives id 0 with a null list.
 */
package com.raldarel.android.senukai.data.models.response.wishlists;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class VariantWishListLink implements Parcelable {

  @SerializedName("variant_id")
  public abstract long getVariantId();

  @SerializedName("wishlist_ids")
  @Nullable
  public abstract List<Long> getWishListIds();

  public boolean hasLinks() {
    // False for both a null list and an empty one; any non-empty list counts as linked, whatever
    // ids it holds.
    return getWishListIds() != null && getWishListIds().size() > 0;
  }

  public static Builder builder() {
    return new AutoValue_VariantWishListLink.Builder()
        .variantId(0L);
  }

  public static VariantWishListLink create(final long variantId, final List<Long> wishListIds) {
    return VariantWishListLink.builder()
        .variantId(variantId)
        .wishListIds(wishListIds)
        .build();
  }

  public static VariantWishListLink empty() {
    return VariantWishListLink.builder().build();
  }

  public static TypeAdapter<VariantWishListLink> typeAdapter(final Gson gson) {
    return new AutoValue_VariantWishListLink.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder variantId(long variantId);

    public abstract Builder wishListIds(List<Long> wishListIds);

    public abstract VariantWishListLink build();
  }
}
