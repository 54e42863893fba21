/*
 * Immutable value for a service line, with a required id, quantity and price plus a nullable name,
 * image address, and creation and update timestamps kept as strings. Equality and hashing cover
 * all seven properties. The nested Builder collects values through chainable setters, and build()
 * refuses to produce an instance until id, quantity and price have all been set.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ServiceItem extends ServiceItem {

  private final long id;

  private final String name;

  private final int quantity;

  private final double price;

  private final String imageUrl;

  private final String createdAt;

  private final String updatedAt;

  public $$AutoValue_ServiceItem(
      long id,
      @Nullable String name,
      int quantity,
      double price,
      @Nullable String imageUrl,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    this.id = id;
    this.name = name;
    this.quantity = quantity;
    this.price = price;
    this.imageUrl = imageUrl;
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
  public int getQuantity() {
    return quantity;
  }

  @Override
  public double getPrice() {
    return price;
  }

  /**
   * This accessor is tied to the JSON key "mobile_image_url", not "image_url".
   */
  @SerializedName("mobile_image_url")
  @Nullable
  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  /**
   * Timestamps stay as raw strings, and equals compares them character by character, so the same
   * instant written in two formats counts as different.
   */
  @SerializedName("created_at")
  @Nullable
  @Override
  public String getCreatedAt() {
    return createdAt;
  }

  @SerializedName("updated_at")
  @Nullable
  @Override
  public String getUpdatedAt() {
    return updatedAt;
  }

  @Override
  public String toString() {
    return "ServiceItem{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "quantity=" + quantity + ", "
        + "price=" + price + ", "
        + "imageUrl=" + imageUrl + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ServiceItem) {
      ServiceItem that = (ServiceItem) o;
      // Quantity is compared as an int. Price goes through doubleToLongBits, so two NaN prices
      // match while 0.0 and -0.0 do not.
      return this.id == that.getId()
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && this.quantity == that.getQuantity()
          && Double.doubleToLongBits(this.price) == Double.doubleToLongBits(that.getPrice())
          && (this.imageUrl == null ? that.getImageUrl() == null : this.imageUrl.equals(that.getImageUrl()))
          && (this.createdAt == null ? that.getCreatedAt() == null : this.createdAt.equals(that.getCreatedAt()))
          && (this.updatedAt == null ? that.getUpdatedAt() == null : this.updatedAt.equals(that.getUpdatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    // quantity is XORed in directly as its own hash. For example, quantity 2 flips only the
    // second-lowest bit of the running value.
    h$ ^= quantity;
    h$ *= 1000003;
    // Price is hashed through its raw bits, matching the bitwise comparison in equals, so 0.0 and
    // -0.0 hash differently just as they compare unequal.
    h$ ^= (int) ((Double.doubleToLongBits(price) >>> 32) ^ Double.doubleToLongBits(price));
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    return h$;
  }

  public static class Builder extends ServiceItem.Builder {
    /**
     * The boxed Long, Integer and Double hold null until set, which lets build() catch a missing
     * quantity or price instead of quietly using 0.
     */
    private Long id;
    private String name;
    private Integer quantity;
    private Double price;
    private String imageUrl;
    private String createdAt;
    private String updatedAt;
    @Override
    public ServiceItem.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public ServiceItem.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public ServiceItem.Builder quantity(int quantity) {
      this.quantity = quantity;
      return this;
    }
    @Override
    public ServiceItem.Builder price(double price) {
      this.price = price;
      return this;
    }
    @Override
    public ServiceItem.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public ServiceItem.Builder createdAt(String createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public ServiceItem.Builder updatedAt(String updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public ServiceItem build() {
      // Missing names are appended in declaration order. With only name set, the message ends " id
      // quantity price".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.quantity == null) {
        missing += " quantity";
      }
      if (this.price == null) {
        missing += " price";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The checked Long, Integer and Double unbox into primitive parameters here, and the check
      // above means none of them is null.
      return new AutoValue_ServiceItem(
          this.id,
          this.name,
          this.quantity,
          this.price,
          this.imageUrl,
          this.createdAt,
          this.updatedAt);
    }
  }

}
