/*
 * Immutable response pairing the per-variant link entries with the user's wish lists, decoded by a
 * Gson type adapter and passable through Parcels. Lookups by variant id scan the link list in
 * order and return the first match, so later duplicates are never seen. Builders default both
 * lists to empty, which makes empty() a response with no links and no wish lists.
 */
package com.raldarel.android.senukai.data.models.response.wishlists;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class VariantWishListResponse implements Parcelable {

  @SerializedName("items")
  public abstract List<VariantWishListLink> getWishListLinks();

  @SerializedName("user_wishlists")
  public abstract List<WishList> getWishLists();

  @Nullable
  public VariantWishListLink getWishListLink(long variantId) {
    List<VariantWishListLink> wishListLinks = getWishListLinks();
    // Treats a null list the same as an empty one, returning null for both.
    if (wishListLinks == null || wishListLinks.isEmpty()) {
      return null;
    }
    for (int i = 0, size = wishListLinks.size(); i < size; i++) {
      // Null entries are skipped; for links for variants 5, 7 and 5, a lookup of 5 returns the
      // first of the two.
      if (wishListLinks.get(i) != null && wishListLinks.get(i).getVariantId() == variantId) {
        return wishListLinks.get(i);
      }
    }
    return null;
  }

  @Nullable
  public boolean hasLinks(long variantId) {
    // Returns false both when no link matches the id and when the matching link holds no wish list
    // ids.
    VariantWishListLink wishListLink = getWishListLink(variantId);
    if (wishListLink != null) {
      return wishListLink.hasLinks();
    }
    return false;
  }

  public static Builder builder() {
    return new AutoValue_VariantWishListResponse.Builder()
        .wishListLinks(Collections.emptyList())
        .wishLists(Collections.emptyList());
  }

  public static VariantWishListResponse create(
      final List<VariantWishListLink> wishListLinks, List<WishList> wishLists) {
    return VariantWishListResponse.builder()
        .wishListLinks(wishListLinks)
        .wishLists(wishLists)
        .build();
  }

  public static VariantWishListResponse empty() {
    return VariantWishListResponse.builder().build();
  }

  public static TypeAdapter<VariantWishListResponse> typeAdapter(final Gson gson) {
    return new AutoValue_VariantWishListResponse.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder wishListLinks(List<VariantWishListLink> wishListLinks);

    public abstract Builder wishLists(List<WishList> wishLists);

    public abstract VariantWishListResponse build();
  }
}
