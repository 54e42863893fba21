/*
 * Immutable wish list entry holding a required id, an optional product variant and product, and
 * two timestamp strings. equals and hashCode cover all five fields with null-aware checks, and
 * toString lists them. The Builder requires only id before it passes the values to
 * AutoValue_WishListItem.
 */
package com.raldarel.android.senukai.data.models.response.wishlists;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.Variant;

abstract class $$AutoValue_WishListItem extends WishListItem {

  private final long id;
  /**
   * variant and product are independent optional fields; either one, both or neither may be null.
   */
  private final @Nullable Variant variant;
  private final @Nullable Product product;
  private final @Nullable String createdAt;
  private final @Nullable String updatedAt;

  public $$AutoValue_WishListItem(
      long id,
      @Nullable Variant variant,
      @Nullable Product product,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    this.id = id;
    this.variant = variant;
    this.product = product;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }

  @Override
  public long getId() {
    return id;
  }

  @Nullable
  @Override
  public Variant getVariant() {
    return variant;
  }

  @Nullable
  @Override
  public Product getProduct() {
    return product;
  }

  @SerializedName(value = "created_at")
  @Nullable
  @Override
  public String getCreatedAt() {
    return createdAt;
  }

  @SerializedName(value = "updated_at")
  @Nullable
  @Override
  public String getUpdatedAt() {
    return updatedAt;
  }

  @Override
  public String toString() {
    return "WishListItem{"
        + "id=" + id
        + ", "
        + "variant=" + variant
        + ", "
        + "product=" + product
        + ", "
        + "createdAt=" + createdAt
        + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WishListItem) {
      WishListItem that = (WishListItem) o;
      // Variant and Product are compared with their own equals methods, so whether two items are
      // equal depends on how those classes define equality.
      return (this.id == that.getId())
          && ((this.variant == null) ? (that.getVariant() == null) : this.variant.equals(that.getVariant()))
          && ((this.product == null) ? (that.getProduct() == null) : this.product.equals(that.getProduct()))
          && ((this.createdAt == null) ? (that.getCreatedAt() == null) : this.createdAt.equals(that.getCreatedAt()))
          && ((this.updatedAt == null) ? (that.getUpdatedAt() == null) : this.updatedAt.equals(that.getUpdatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the long id into an int as Long.hashCode does.
    h$ ^= (int) ((this.id >>> 32) ^ this.id);
    h$ *= 1000003;
    // A null reference contributes 0, consistent with equals treating two nulls as equal.
    h$ ^= (variant == null) ? 0 : this.variant.hashCode();
    h$ *= 1000003;
    h$ ^= (product == null) ? 0 : this.product.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : this.updatedAt.hashCode();
    return h$;
  }

  public static class Builder extends WishListItem.Builder {
    /**
     * A boxed id separates "never set" from 0; the other fields need no such marker because null
     * is a valid value for them.
     */
    private Long id;
    private Variant variant;
    private Product product;
    private String createdAt;
    private String updatedAt;
    public Builder() {
    }
    @Override
    public WishListItem.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public WishListItem.Builder variant(@Nullable Variant variant) {
      this.variant = variant;
      return this;
    }
    @Override
    public WishListItem.Builder product(@Nullable Product product) {
      this.product = product;
      return this;
    }
    @Override
    public WishListItem.Builder createdAt(@Nullable String createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public WishListItem.Builder updatedAt(@Nullable String updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public WishListItem build() {
      // Only id is required; a builder with just variant and product set throws "Missing required
      // properties: id".
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_WishListItem(
          this.id,
          this.variant,
          this.product,
          this.createdAt,
          this.updatedAt);
    }
  }

}
