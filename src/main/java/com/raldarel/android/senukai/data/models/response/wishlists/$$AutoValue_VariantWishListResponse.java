/*
 * Value class holding two non-null lists: wish list links under the JSON key items and wish lists
 * under user_wishlists. A null list is rejected with NullPointerException both in the constructor
 * and in each Builder setter. build() throws IllegalStateException for a list that was never set.
 * Because of these checks, equals and hashCode can call methods on the lists without null guards.
 */
package com.raldarel.android.senukai.data.models.response.wishlists;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_VariantWishListResponse extends VariantWishListResponse {

  private final List<VariantWishListLink> wishListLinks;
  private final List<WishList> wishLists;

  public $$AutoValue_VariantWishListResponse(
      List<VariantWishListLink> wishListLinks,
      List<WishList> wishLists) {
    // Rejecting null here means every instance holds two lists, so the getters below never return
    // null.
    if (wishListLinks == null) {
      throw new NullPointerException("Null wishListLinks");
    }
    this.wishListLinks = wishListLinks;
    if (wishLists == null) {
      throw new NullPointerException("Null wishLists");
    }
    this.wishLists = wishLists;
  }

  @SerializedName(value = "items")
  @Override
  public List<VariantWishListLink> getWishListLinks() {
    return wishListLinks;
  }

  @SerializedName(value = "user_wishlists")
  @Override
  public List<WishList> getWishLists() {
    return wishLists;
  }

  @Override
  public String toString() {
    return "VariantWishListResponse{"
        + "wishListLinks=" + wishListLinks
        + ", "
        + "wishLists=" + wishLists
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VariantWishListResponse) {
      VariantWishListResponse that = (VariantWishListResponse) o;
      // No null guards are needed because the constructor checks both fields; List.equals compares
      // element by element, so the same items in a different order are not equal.
      return (this.wishListLinks.equals(that.getWishListLinks()))
          && (this.wishLists.equals(that.getWishLists()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and multiplies by 1000003 before each XOR, so the order of the fields affects
    // the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.wishListLinks.hashCode();
    h$ *= 1000003;
    h$ ^= this.wishLists.hashCode();
    return h$;
  }

  public static class Builder extends VariantWishListResponse.Builder {
    private List<VariantWishListLink> wishListLinks;
    private List<WishList> wishLists;
    public Builder() {
    }
    @Override
    public VariantWishListResponse.Builder wishListLinks(List<VariantWishListLink> wishListLinks) {
      // A null argument fails at the setter call itself rather than later in build().
      if (wishListLinks == null) {
        throw new NullPointerException("Null wishListLinks");
      }
      this.wishListLinks = wishListLinks;
      return this;
    }
    @Override
    public VariantWishListResponse.Builder wishLists(List<WishList> wishLists) {
      if (wishLists == null) {
        throw new NullPointerException("Null wishLists");
      }
      this.wishLists = wishLists;
      return this;
    }
    @Override
    public VariantWishListResponse build() {
      // Both missing names are collected before throwing; with neither list set, the message is
      // "Missing required properties: wishListLinks wishLists".
      String missing = "";
      if (wishListLinks == null) {
        missing += " wishListLinks";
      }
      if (wishLists == null) {
        missing += " wishLists";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_VariantWishListResponse(
          this.wishListLinks,
          this.wishLists);
    }
  }

}
