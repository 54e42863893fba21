/*
 * Holds the immutable state of a product variant in final fields and defines value equality,
 * hashing and text output over all eleven fields. Builder collects values in boxed fields, so an
 * unset value is null. build() rejects a missing id, price, isSellableOnline or regularPrice, then
 * creates the concrete AutoValue_Variant. The nullable references are stored exactly as given,
 * without checks.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_Variant extends Variant {

  /**
   * The fields are final and set only in the constructor. Any list passed in is stored as the same
   * reference.
   */
  private final long id;
  private final String name;
  private final double price;
  private final List<Photo> photos;
  private final Inventory inventory;
  private final boolean isSellableOnline;
  private final double regularPrice;
  private final String savings;
  private final Pricing pricing;
  private final String createdAt;
  private final String updatedAt;

  /**
   * Does no null checks. Nullable values go straight into the fields, and the primitives cannot be
   * null.
   */
  $$AutoValue_Variant(
      long id,
      @Nullable String name,
      double price,
      @Nullable List<Photo> photos,
      @Nullable Inventory inventory,
      boolean isSellableOnline,
      double regularPrice,
      @Nullable String savings,
      @Nullable Pricing pricing,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    this.id = id;
    this.name = name;
    this.price = price;
    this.photos = photos;
    this.inventory = inventory;
    this.isSellableOnline = isSellableOnline;
    this.regularPrice = regularPrice;
    this.savings = savings;
    this.pricing = pricing;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }

  @Override
  public long getId() {
    return id;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  @Override
  public double getPrice() {
    return price;
  }

  @Nullable
  @Override
  public List<Photo> getPhotos() {
    return photos;
  }

  @Nullable
  @Override
  public Inventory getInventory() {
    return inventory;
  }

  @Override
  public boolean getIsSellableOnline() {
    return isSellableOnline;
  }

  @Override
  public double getRegularPrice() {
    return regularPrice;
  }

  @Nullable
  @Override
  public String getSavings() {
    return savings;
  }

  @Nullable
  @Override
  public Pricing getPricing() {
    return pricing;
  }

  @Nullable
  @Override
  public String getCreatedAt() {
    return createdAt;
  }

  @Nullable
  @Override
  public String getUpdatedAt() {
    return updatedAt;
  }

  /**
   * Lists every field in declaration order. Null references print as "null".
   */
  @Override
  public String toString() {
    return "Variant{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "price=" + price + ", "
        + "photos=" + photos + ", "
        + "inventory=" + inventory + ", "
        + "isSellableOnline=" + isSellableOnline + ", "
        + "regularPrice=" + regularPrice + ", "
        + "savings=" + savings + ", "
        + "pricing=" + pricing + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  /**
   * Accepts any Variant and compares through its getters, so another Variant implementation with
   * equal values also counts as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Variant) {
      Variant that = (Variant) o;
      return this.id == that.getId()
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && Double.doubleToLongBits(this.price) == Double.doubleToLongBits(that.getPrice())
          && (this.photos == null ? that.getPhotos() == null : this.photos.equals(that.getPhotos()))
          && (this.inventory == null ? that.getInventory() == null : this.inventory.equals(that.getInventory()))
          && this.isSellableOnline == that.getIsSellableOnline()
          && Double.doubleToLongBits(this.regularPrice) == Double.doubleToLongBits(that.getRegularPrice())
          && (this.savings == null ? that.getSavings() == null : this.savings.equals(that.getSavings()))
          && (this.pricing == null ? that.getPricing() == null : this.pricing.equals(that.getPricing()))
          && (this.createdAt == null ? that.getCreatedAt() == null : this.createdAt.equals(that.getCreatedAt()))
          && (this.updatedAt == null ? that.getUpdatedAt() == null : this.updatedAt.equals(that.getUpdatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in the same order as equals, multiplies by 1000003 and then
    // XORs in that field's hash. Equal variants therefore get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into an int by XOR-ing its upper and lower halves. For example, id 1
    // gives 1.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(price) >>> 32) ^ Double.doubleToLongBits(price));
    h$ *= 1000003;
    h$ ^= (photos == null) ? 0 : photos.hashCode();
    h$ *= 1000003;
    h$ ^= (inventory == null) ? 0 : inventory.hashCode();
    h$ *= 1000003;
    // Uses the same constants as Boolean.hashCode: 1231 for true and 1237 for false.
    h$ ^= isSellableOnline ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(regularPrice) >>> 32) ^ Double.doubleToLongBits(regularPrice));
    h$ *= 1000003;
    h$ ^= (savings == null) ? 0 : savings.hashCode();
    h$ *= 1000003;
    h$ ^= (pricing == null) ? 0 : pricing.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    return h$;
  }

  /**
   * Primitive properties are held boxed so that build() can tell a value that was never set apart
   * from a zero or false value.
   */
  static final class Builder extends Variant.Builder {
    private Long id;
    private String name;
    private Double price;
    private List<Photo> photos;
    private Inventory inventory;
    private Boolean isSellableOnline;
    private Double regularPrice;
    private String savings;
    private Pricing pricing;
    private String createdAt;
    private String updatedAt;

    Builder() {
    }

    /**
     * Autoboxes the argument, which marks id as set. The other primitive setters work the same
     * way.
     */
    @Override
    public Variant.Builder id(long id) {
      this.id = id;
      return this;
    }

    @Override
    public Variant.Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    @Override
    public Variant.Builder price(double price) {
      this.price = price;
      return this;
    }

    @Override
    public Variant.Builder photos(@Nullable List<Photo> photos) {
      this.photos = photos;
      return this;
    }

    @Override
    public Variant.Builder inventory(@Nullable Inventory inventory) {
      this.inventory = inventory;
      return this;
    }

    @Override
    public Variant.Builder isSellableOnline(boolean isSellableOnline) {
      this.isSellableOnline = isSellableOnline;
      return this;
    }

    @Override
    public Variant.Builder regularPrice(double regularPrice) {
      this.regularPrice = regularPrice;
      return this;
    }

    @Override
    public Variant.Builder savings(@Nullable String savings) {
      this.savings = savings;
      return this;
    }

    @Override
    public Variant.Builder pricing(@Nullable Pricing pricing) {
      this.pricing = pricing;
      return this;
    }

    @Override
    public Variant.Builder createdAt(@Nullable String createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    @Override
    public Variant.Builder updatedAt(@Nullable String updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    @Override
    public Variant build() {
      // Collects the name of each missing required property. If id and price were never set, the
      // message ends in " id price".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.price == null) {
        missing += " price";
      }
      if (this.isSellableOnline == null) {
        missing += " isSellableOnline";
      }
      if (this.regularPrice == null) {
        missing += " regularPrice";
      }
      // Only the four primitive properties are required. The nullable references may stay unset
      // and are passed on as null.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The unboxing of id, price, isSellableOnline and regularPrice here is reached only after
      // the check above has confirmed they are not null.
      return new AutoValue_Variant(
          this.id,
          this.name,
          this.price,
          this.photos,
          this.inventory,
          this.isSellableOnline,
          this.regularPrice,
          this.savings,
          this.pricing,
          this.createdAt,
          this.updatedAt);
    }
  }
}
