/*
 * Value class pairing one variant id with an optional list of wish list ids, with equality,
 * hashing and toString based on those two fields. Its Builder keeps variantId as a boxed Long so
 * that an unset value is null. build() requires variantId and accepts a null wishListIds. Both
 * values go to the AutoValue_VariantWishListLink constructor.
 */
package com.raldarel.android.senukai.data.models.response.wishlists;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_VariantWishListLink extends VariantWishListLink {

  private final long variantId;
  private final @Nullable List<Long> wishListIds;

  public $$AutoValue_VariantWishListLink(
      long variantId,
      @Nullable List<Long> wishListIds) {
    this.variantId = variantId;
    this.wishListIds = wishListIds;
  }

  @SerializedName(value = "variant_id")
  @Override
  public long getVariantId() {
    return variantId;
  }

  @SerializedName(value = "wishlist_ids")
  @Nullable
  @Override
  public List<Long> getWishListIds() {
    return wishListIds;
  }

  @Override
  public String toString() {
    return "VariantWishListLink{"
        + "variantId=" + variantId
        + ", "
        + "wishListIds=" + wishListIds
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VariantWishListLink) {
      VariantWishListLink that = (VariantWishListLink) o;
      // A null list equals only another null list; otherwise List.equals compares the elements in
      // order.
      return (this.variantId == that.getVariantId())
          && ((this.wishListIds == null) ? (that.getWishListIds() == null) : this.wishListIds.equals(that.getWishListIds()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the upper 32 bits of the long into the lower 32, as Long.hashCode does, before the
    // value is mixed with the multiplier 1000003.
    h$ ^= (int) ((this.variantId >>> 32) ^ this.variantId);
    h$ *= 1000003;
    // A null list contributes 0, which matches equals treating two nulls as equal.
    h$ ^= (wishListIds == null) ? 0 : this.wishListIds.hashCode();
    return h$;
  }

  public static class Builder extends VariantWishListLink.Builder {
    /**
     * Boxed so build() can tell a variantId that was never set apart from 0.
     */
    private Long variantId;
    private List<Long> wishListIds;
    public Builder() {
    }
    @Override
    public VariantWishListLink.Builder variantId(long variantId) {
      this.variantId = variantId;
      return this;
    }
    @Override
    public VariantWishListLink.Builder wishListIds(@Nullable List<Long> wishListIds) {
      this.wishListIds = wishListIds;
      return this;
    }
    @Override
    public VariantWishListLink build() {
      // Each unset required property is appended with a leading space; if variantId was never set,
      // the message reads "Missing required properties: variantId".
      String missing = "";
      if (variantId == null) {
        missing += " variantId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_VariantWishListLink(
          this.variantId,
          this.wishListIds);
    }
  }

}
